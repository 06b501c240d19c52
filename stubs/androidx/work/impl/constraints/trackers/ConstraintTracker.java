// Stand-in for WorkManager (Google Maven only): ConstraintTracker; e is its current state.
package androidx.work.impl.constraints.trackers;

public class ConstraintTracker<T> {
    public T e;
}
