// Stand-in for the R8-merged Firebase loggers (Firestore's Logger.log(level, tag, message), Crashlytics' Logger.DEFAULT): writes to android.util.Log.
package app.logging;

import android.util.Log;

public class Logger {
    public static final Logger DEFAULT = new Logger();

    /** Level 1 is debug; higher levels are warnings. */
    public static void log(int level, String tag, String message) {
        Log.println(level <= 1 ? Log.DEBUG : Log.WARN, tag, message);
    }

    public void debug(String message) {
        // Always writes; Crashlytics writes debug only when Log.isLoggable allows it.
        Log.d("FirebaseCrashlytics", message);
    }

    public void warn(String message, Throwable error) {
        Log.w("FirebaseCrashlytics", message, error);
    }

    /** BidMachine's logger: the formatted message under tag, as an error when isError. */
    public static void log(String tag, String format, boolean isError, Object... args) {
        String message = String.format(format, args);
        if (isError) Log.e(tag, message); else Log.d(tag, message);
    }
}
