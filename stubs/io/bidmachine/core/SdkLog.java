// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): SdkLog, its logger.
package io.bidmachine.core;

import android.util.Log;

import io.bidmachine.utils.lazy.b_2;

public final class SdkLog {
    public static void logError(Throwable t) {
        Log.w("BidMachine", t);
    }

    public static void log(String tag, b_2 message) {
        if (Log.isLoggable("BidMachine", Log.DEBUG)) Log.d(tag, String.valueOf(message.get()));
    }
}
