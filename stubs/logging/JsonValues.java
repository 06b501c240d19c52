// Stand-in for an R8-renamed BidMachine rendering logger (logging.JsonValues).
package logging;

import android.util.Log;

public final class JsonValues {
    public static void log(String tag, String message, boolean isError, Object... args) {
        String text = args.length == 0 ? message : String.format(message, args);
        if (isError) Log.e(tag, text); else Log.d(tag, text);
    }

    /** Whether integration errors are logged. */
    public static volatile boolean enabled;

    public static void logError(Object tag, String message, boolean isError) {
        log(String.valueOf(tag), message, isError);
    }

    public static void logThrowable(Throwable error) {
        Log.w("BidMachine", error);
    }
}
