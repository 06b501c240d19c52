// Stand-in for WorkManager (Google Maven only): ConstraintListener; a receives a constraint state.
package androidx.work.impl.constraints;

public interface ConstraintListener<T> {
    void a(T state);
}
