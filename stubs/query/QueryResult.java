// Stand-in for Firestore's aggregate query result (R8-renamed; Firestore is not served): the snapshot of aggregate fields.
package query;

import java.util.Map;

public class QueryResult {
    public interface Snapshot {
        Map getFields();
    }

    private final Snapshot snapshot;

    public QueryResult(Snapshot snapshot) { this.snapshot = snapshot; }

    public Snapshot getSnapshot() { return snapshot; }
}
