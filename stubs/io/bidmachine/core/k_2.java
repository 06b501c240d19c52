// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): its background thread helper (R8 k_2); l = run on a worker thread.
package io.bidmachine.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class k_2 {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    public static void l(Runnable runnable) { EXECUTOR.execute(runnable); }
    /** Runs on the main thread. */
    public static void m(Runnable runnable) { a.post(runnable); }
    /** The context as an Activity, or null. */
    public static android.app.Activity c(android.content.Context context, Object unused) { return context instanceof android.app.Activity ? (android.app.Activity) context : null; }
    /** The main-thread handler. */
    public static final android.os.Handler a = new android.os.Handler(android.os.Looper.getMainLooper());
    /** A file name for a URL: its hash. */
    public static String e(String url) { return Integer.toHexString(url.hashCode()); }
    /** Flushes a stream, ignoring failures. */
    public static void d(java.io.Flushable stream) { if (stream != null) try { stream.flush(); } catch (java.io.IOException ignored) { } }
    /** Closes a stream, ignoring failures. */
    public static void a(java.io.Closeable stream) { if (stream != null) try { stream.close(); } catch (java.io.IOException ignored) { } }
}
