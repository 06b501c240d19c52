// Stand-in for an R8-merged helper filed under BidMachine's media3 copy (Coil's Bitmap.Config.isHardware, not rebuilt).
package io.bidmachine.media3.common.audio;

import android.graphics.Bitmap;

public final class b_2 {
    private b_2() {
    }

    public static boolean j(Bitmap.Config config) {
        return config == Bitmap.Config.HARDWARE;
    }
}
