/*
 * Turns a caught exception into one Android error log entry with its stack trace.
 */
package app.logging;

import android.util.Log;

/** Logs a caught exception after the message in sb, under the given tag. */
public final class ErrorLogger {
    public static void logException(Exception e, StringBuilder sb, String tag) {
        Log.e(tag, sb.append(e.getMessage()).toString(), e);
    }
}
