// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): LabelData.
package io.bidmachine;

import android.graphics.Bitmap;

public class LabelData {
    public final int width, height; public final Bitmap bitmap; public final PositionData position;
    public LabelData(int width, int height, Bitmap bitmap, PositionData position) { this.width = width; this.height = height; this.bitmap = bitmap; this.position = position; }
}
