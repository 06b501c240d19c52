// Stand-in for WorkManager (Google Maven only, not served): ListenableWorker's Result.
package androidx.work;

public abstract class ListenableWorker {
    public abstract static class Result {
        public static final class Retry extends Result {
        }
    }
}
