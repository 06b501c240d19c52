// Stand-in for an R8-renamed Cloud Firestore internal: the sync engine; callback = who gets its snapshots.
package app.sync;

public class QueryEngine {
    public Object callback;
}
