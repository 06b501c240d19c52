/*
 * Runnable holding one target and a mode fixed at construction. run casts the target to the type
 * that mode expects, so a mismatched pair fails with ClassCastException only when run executes,
 * not when the runnable is built.
 */
package androidx.activity;

/**
 * Runnable whose mode picks its job: 0 runs the executor's pending runnable, 1 finishes
 * fully-drawn reporting, and any other value forwards to ComponentDialog.a.
 */
public final class ComponentRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public ComponentRunnable(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ComponentActivity.ReportFullyDrawnExecutorImpl executor = (ComponentActivity.ReportFullyDrawnExecutorImpl) this.target;
                // The pending runnable lives in the executor's field c; when it is null, this run
                // does nothing.
                Runnable runnable = executor.c;
                if (runnable != null) {
                    runnable.run();
                    // Cleared only after a normal return, so a repeat run does nothing; if the
                    // runnable throws, it stays set.
                    executor.c = null;
                    return;
                }
                return;
            case 1:
                FullyDrawnReporter reporter = (FullyDrawnReporter) this.target;
                // Under reporter.c, e is reset on every run, but invoke and a run only when d is 0
                // and f is false.
                synchronized (reporter.c) {
                    reporter.e = false;
                    // A run made while d is nonzero or f is true still clears e, but skips the
                    // invoke and a.
                    if (reporter.d == 0 && !reporter.f) {
                        ((ComponentActivity$fullyDrawnReporter$2$1) reporter.b).invoke();
                        reporter.a();
                    }
                }
                return;
            default:
                // Mode 2 and every other value take this branch.
                ComponentDialog.a((ComponentDialog) this.target);
                return;
        }
    }
}
