// Stand-in for a renamed Firebase Crashlytics internal (its Logger, not served).
package crash;

import android.util.Log;

public final class CrashLog {
    public static final CrashLog instance = new CrashLog();

    /**
     * Always logs; Crashlytics checks Log.isLoggable first.
     */
    public void debug(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void warn(String message, Throwable throwable) {
        Log.w("FirebaseCrashlytics", message, throwable);
    }
}
