// Stand-in for WorkManager's IdGenerator (Google Maven only, not served): the database its ids are kept in.
package androidx.work.impl.utils;

import androidx.work.impl.WorkDatabase;

/**
 * Holds only the database, while WorkManager's IdGenerator also hands out job and alarm ids kept
 * in it.
 */
public class IdGenerator {
    public final WorkDatabase workDatabase;

    public IdGenerator(WorkDatabase workDatabase) {
        this.workDatabase = workDatabase;
    }
}
