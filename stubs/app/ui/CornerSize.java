// Stand-in for Material's CornerSize (shape library, not served on Maven Central).
package app.ui;

import android.graphics.RectF;

public interface CornerSize {
    float getCornerSize(RectF rect);
}
