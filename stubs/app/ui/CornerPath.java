// Stand-in for Material's ShapePath (shape library, not served): keeps the start and the last point.
package app.ui;

public class CornerPath {
    public float startY, startAngle, sweepAngle, endX, endY;

    public void reset(float startY, float startAngle, float sweepAngle) {
        this.startY = startY; this.startAngle = startAngle; this.sweepAngle = sweepAngle;
        this.endX = 0.0f; this.endY = startY;
    }

    /**
     * Only moves the end point, unlike Material's ShapePath, which also records a line to draw.
     */
    public void lineTo(float x, float y) {
        this.endX = x; this.endY = y;
    }
}
