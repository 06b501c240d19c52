// Stand-in for an R8-renamed Firestore internal (its Logger, not served): level 1 debug, 2 warn; debug only when
// level allows it.
package app.util;

import android.util.Log;

public final class MathUtils2 {
    /** The lowest level written (1 debug, 2 warn). */
    public static int level = 2;

    private MathUtils2() {
    }

    public static void log(int logLevel, String tag, String format, Object[] args) {
        if (logLevel >= level) {
            Log.println(logLevel == 1 ? Log.DEBUG : Log.WARN, "Firestore", tag + ": " + String.format(format, args));
        }
    }
}
