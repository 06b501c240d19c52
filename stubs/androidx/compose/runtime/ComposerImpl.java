// Stand-in for the R8-renamed Jetpack Compose runtime (UI toolkit, not rebuilt): ComposerImpl, whose R is changed(Boolean).
package androidx.compose.runtime;

public class ComposerImpl implements Composer {
    private Boolean last;

    /** Whether the value differs from the one seen by the previous call. */
    public boolean R(boolean value) {
        // Keeps one shared value, not per-slot values.
        boolean changed = last == null || last != value;
        last = value;
        return changed;
    }
}
