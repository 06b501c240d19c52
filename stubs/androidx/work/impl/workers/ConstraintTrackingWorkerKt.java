// Stand-in for WorkManager (Google Maven only, not served): ConstraintTrackingWorker's log tag.
package androidx.work.impl.workers;

public final class ConstraintTrackingWorkerKt {
    public static final String TAG = "WM-ConstraintTrkngWrkr";
}
