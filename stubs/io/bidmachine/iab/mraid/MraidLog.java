// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): MraidLog.
package io.bidmachine.iab.mraid;

public final class MraidLog {
    public static void error(String tag, Throwable t) {
        android.util.Log.e(tag, "MRAID error", t);
    }
}
