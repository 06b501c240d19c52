// Stand-in for Material's CollapsingTextHelper (R8-renamed): applyTypeface tells whether the font changed, refresh relayouts.
package text;

import android.graphics.Typeface;

public interface TextRenderer {
    boolean applyTypeface(Typeface typeface);

    void refresh(boolean force);
}
