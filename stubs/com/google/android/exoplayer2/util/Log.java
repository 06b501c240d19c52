// Stand-in for ExoPlayer 2 (Google Maven only, media player, not rebuilt): its Log, handing on to android.util.Log.
package com.google.android.exoplayer2.util;

public final class Log {
    private Log() {
    }

    public static void e(String tag, String message, Throwable throwable) {
        android.util.Log.e(tag, message, throwable);
    }
}
