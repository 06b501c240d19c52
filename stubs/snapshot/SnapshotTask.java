// Stand-in for an R8-renamed Firebase Realtime Database internal: SyncTree's remove-all-writes step (kind 0), giving no events here.
package snapshot;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SnapshotTask implements Callable {
    public final Object tree;
    public final int kind;
    public SnapshotTask(Object tree, int kind) { this.tree = tree; this.kind = kind; }
    @Override public Object call() { return new ArrayList<>(); }
}
