// Stand-in for BidMachine's private media3 copy (not rebuilt): SntpClient (R8 a_2); no time server here, so a() answers the device's own offset (wall clock minus elapsed realtime).
package io.bidmachine.media3.exoplayer.util;

import android.os.SystemClock;

public final class a_2 {
    public static final Object a = new Object();
    public static final Object b = new Object();
    public static boolean c;
    public static long d;
    public static long a() { return System.currentTimeMillis() - SystemClock.elapsedRealtime(); }
}
