// Stand-in for Cloud Firestore's QueryResult (R8-renamed; not served): the documents a local query found and their keys.
package app.scheduler;

public class QueryResult {
    public final Object documents;
    public final Object keys;

    public QueryResult(Object documents, Object keys) {
        this.documents = documents;
        this.keys = keys;
    }
}
