// Stand-in for WorkManager (Google Maven only): Processor; e (an R8 lambda body) does nothing here.
package androidx.work.impl;

import androidx.work.impl.model.WorkGenerationalId;

public class Processor {
    public static final String n = "Processor";

    public void e(WorkGenerationalId id, boolean needsReschedule) {
    }
}
