// Stand-in for Cloud Firestore's View (R8-renamed; not served): the documents a query shows; applyChanges gives the snapshot.
package views;

import com.google.firebase.firestore.core.ViewSnapshot;

public class QueryView {
    public final Object query;
    public final results.KeySet syncedKeys;
    public final results.DocumentSet documents = new results.DocumentSet();

    public QueryView(Object query, results.KeySet syncedKeys) {
        this.query = query;
        this.syncedKeys = syncedKeys;
    }

    // The documents that would change the view (all given ones here).
    public results.DocumentSet computeChanges(results.DocumentSet docs, Object previousChanges) {
        results.DocumentSet changes = new results.DocumentSet();
        if (docs != null) changes.putAll(docs);
        return changes;
    }

    public Change applyChanges(results.DocumentSet changes, Object targetChange, boolean targetIsPendingReset) {
        // Every change is merged in, targetChange and targetIsPendingReset are ignored, and a
        // snapshot is always returned. Firestore's View.applyChanges gives a null snapshot when
        // nothing changed and also reports limbo document changes.
        documents.putAll(changes);
        return new Change(new ViewSnapshot(null), documents);
    }

    public static class Change {
        public final ViewSnapshot snapshot;
        public final results.DocumentSet documents;

        public Change(ViewSnapshot snapshot, results.DocumentSet documents) {
            this.snapshot = snapshot;
            this.documents = documents;
        }
    }
}
