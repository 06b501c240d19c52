// Stand-in for WorkManager (Google Maven only): CoroutineWorker; b (an R8 lambda body) does nothing here.
package androidx.work;

public class CoroutineWorker {
    public static void b(CoroutineWorker worker) {
    }
}
