// Stand-in for Firebase Crashlytics' thread checks (Crashlytics is not served): disk and blocking work must not run on the main thread.
package threading;

import android.os.Looper;

public final class ThreadChecks {
    public static void checkBackgroundThread() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException("Must be called on a background thread");
        }
    }

    /**
     * Any non-main thread passes here, not only Crashlytics' blocking threads.
     */
    public static void checkBlockingThread() {
        checkBackgroundThread();
    }
}
