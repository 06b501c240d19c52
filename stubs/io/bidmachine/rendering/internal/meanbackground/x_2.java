// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): the mean-background helper (R8 x_2); e.n gives the average colour of a bitmap area.
package io.bidmachine.rendering.internal.meanbackground;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class x_2 {
    public final Measurer e = new Measurer();

    public static class Measurer {
        /** The average ARGB colour of the pixels of area in bitmap. */
        public int n(Bitmap bitmap, Rect area) {
            long a = 0, r = 0, g = 0, b = 0, n = 0;
            for (int y = area.top; y < area.bottom; y++) {
                for (int x = area.left; x < area.right; x++) {
                    int c = bitmap.getPixel(x, y);
                    a += c >>> 24; r += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff; n++;
                }
            }
            if (n == 0) return 0;
            return (int) (a / n) << 24 | (int) (r / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
        }
    }
}
