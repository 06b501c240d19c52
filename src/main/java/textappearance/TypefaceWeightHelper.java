/*
 * On API 31 and later, shifts a typeface's weight by the configuration's font weight adjustment.
 * It returns null when there is no adjustment, no typeface or an older API, so callers keep their
 * own typeface.
 */
package textappearance;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.graphics.fonts.FontStyle;
import android.os.Build;

import androidx.core.math.MathUtils;

public abstract class TypefaceWeightHelper {

    public static Typeface createWeightedTypeface(Configuration configuration, Typeface oldTypeface
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            int adjustment = androidx.compose.ui.graphics.ApiHelpers.fontWeightAdjustment(configuration);
            if (adjustment != Integer.MAX_VALUE && adjustment != 0 && oldTypeface != null) {
                // The sum is clamped to FontStyle's 1 to 1000 range: weight 400 with an adjustment
                // of 300 gives 700, while 900 with 300 gives 1000.
                int updatedWeight = MathUtils.clamp(
                        oldTypeface.getWeight() + androidx.compose.ui.graphics.ApiHelpers.fontWeightAdjustment(configuration),
                        FontStyle.FONT_WEIGHT_MIN,
                        FontStyle.FONT_WEIGHT_MAX);
                return Typeface.create(oldTypeface, updatedWeight, oldTypeface.isItalic());
            }
        }
        return null;
    }
}
