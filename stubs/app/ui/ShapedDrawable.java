// Stand-in for Material's MaterialShapeDrawable (shape library, not served): holds its shared state.
package app.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class ShapedDrawable extends Drawable {
    public final ShapeState state;
    public boolean dirty;

    public ShapedDrawable(ShapeState state) { this.state = state; }

    /**
     * Draws nothing, unlike Material's MaterialShapeDrawable, which paints its shape.
     */
    @Override public void draw(Canvas canvas) {}
    @Override public void setAlpha(int alpha) {}
    @Override public void setColorFilter(ColorFilter colorFilter) {}
    @Override public int getOpacity() { return PixelFormat.TRANSLUCENT; }
}
