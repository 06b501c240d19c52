// Stand-in for the HyprMX SDK (ad service, not rebuilt): its start-up profiler; start records the start time.
package diagnostics;

public final class Profiler {
    public static volatile long startedAt;

    public static void start() {
        startedAt = android.os.SystemClock.elapsedRealtime();
    }
}
