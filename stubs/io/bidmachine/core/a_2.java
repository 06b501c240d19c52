// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): its logger (R8 a_2); d = debug, i = error, b = tagged lazy message.
package io.bidmachine.core;

import android.util.Log;

public final class a_2 {
    public static void d(String message) { Log.d("BidMachine", message); }
    public static void i(Throwable t) { Log.w("BidMachine", t); }
    public static void b(String tag, Object message) { Log.d(tag, String.valueOf(message)); }
    public static void a(io.bidmachine.utils.lazy.b_2 message) { if (Log.isLoggable("BidMachine", Log.DEBUG)) Log.d("BidMachine", String.valueOf(message.get())); }
    public static void b(io.bidmachine.utils.j_2 logger, Object message) { Log.d(logger.tag, String.valueOf(message)); }
    public static void c(String tag, String message) { Log.d(tag, message); }
}
