// Stand-in for Firestore's util.Logger (Firebase Firestore is not served): debug switch and formatted log lines.
package logging;

import android.util.Log;

public final class LogUtil {
    public static boolean isDebugEnabled() {
        // Firestore's Logger answers from the level set through
        // FirebaseFirestore.setLoggingEnabled, while this stub asks Android's Log.isLoggable about
        // the Firestore tag instead.
        return Log.isLoggable("Firestore", Log.DEBUG);
    }

    /** level 1 debug, 2 warn. */
    public static void log(int level, String tag, String format, Object... args) {
        Log.println(level <= 1 ? Log.DEBUG : Log.WARN, "Firestore", "(" + tag + ") " + String.format(format, args));
    }
}
