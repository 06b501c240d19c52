// Stand-in for WorkManager (Google Maven only): WorkGenerationalId.
package androidx.work.impl.model;

/**
 * Empty here, while WorkManager's WorkGenerationalId holds a work spec id and a generation.
 */
public class WorkGenerationalId {
}
