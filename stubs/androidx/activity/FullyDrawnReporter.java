// Stand-in for androidx.activity's FullyDrawnReporter with R8 field names (b callback, c lock, d reporters, e posted, f reported).
package androidx.activity;

import java.util.ArrayList;
import java.util.List;

public class FullyDrawnReporter {
    public final Object b;
    public final Object c = new Object();
    public int d;
    public boolean e;
    public boolean f;
    public final List<Runnable> onReportCallbacks = new ArrayList<>();

    public FullyDrawnReporter(Object reportFullyDrawn) {
        this.b = reportFullyDrawn;
    }

    // fullyDrawnReported: marks it reported and runs the waiting callbacks once.
    public final void a() {
        synchronized (c) {
            f = true;
            for (Runnable callback : onReportCallbacks) callback.run();
            onReportCallbacks.clear();
        }
    }
}
