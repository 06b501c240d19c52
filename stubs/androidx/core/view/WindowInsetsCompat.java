// Stand-in for androidx.core (Google Maven only, not served): WindowInsetsCompat, with the same insets for every type mask.
package androidx.core.view;

import androidx.core.graphics.Insets;

public final class WindowInsetsCompat {
    public static final WindowInsetsCompat CONSUMED = new WindowInsetsCompat(new Insets(0, 0, 0, 0));

    private final Insets insets;

    public WindowInsetsCompat(Insets insets) {
        this.insets = insets;
    }

    public Insets getInsets(int typeMask) {
        return insets;
    }
}
