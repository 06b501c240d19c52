// Stand-in for an R8-merged Firebase Realtime Database name (not served): the logger (log, level) and a tree
// visitor (target, level).
package logging;

import android.util.Log;

public class Logger {
    public Object target;
    public Object level;

    /** level 1 debug, 2 info, 3 warn, 4 error. */
    public void log(int level, String tag, String message) {
        Log.println(level + 2, tag, message);
    }

    /** Digital Turbine's formatted debug log. */
    public static void log(String format, Object... args) {
        Log.d("Logger", String.format(format, args));
    }
}
