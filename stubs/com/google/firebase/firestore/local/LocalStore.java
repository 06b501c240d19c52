// Stand-in for Cloud Firestore's LocalStore (not served): b = executeQuery over what it keeps locally; f = its documents view.
package com.google.firebase.firestore.local;

import java.util.Map;

public class LocalStore {
    public final sync.LocalDocuments f;
    /**
     * Nothing is persisted here: the documents live only in this in-memory set.
     */
    public final results.DocumentSet documents = new results.DocumentSet();

    public LocalStore(sync.LocalDocuments f) {
        this.f = f;
    }

    // The cached documents (all of them: no query filtering here) and their keys.
    public app.scheduler.QueryResult b(Object query, boolean usePreviousResults) {
        results.DocumentSet found = new results.DocumentSet();
        found.putAll(documents);
        results.KeySet keys = new results.KeySet();
        keys.addAll(found.keySet());
        return new app.scheduler.QueryResult(found, keys);
    }
}
