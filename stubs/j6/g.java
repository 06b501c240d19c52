// Stand-in for Crashlytics' CommonUtils (R8 j6.g; not rebuilt): b = close, logging a failure with the message.
package j6;

public class g {
    public static void b(java.io.Closeable closeable, String message) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (java.io.IOException e) {
            android.util.Log.e("FirebaseCrashlytics", message, e);
        }
    }
}
