// Stand-in for an R8-renamed Firebase Realtime Database internal: a set operation on a query.
package datastore;

public class SetOperation {
    public final Object repo, data;
    public final com.google.firebase.database.core.view.QuerySpec query;
    public SetOperation(Object repo, Object data, com.google.firebase.database.core.view.QuerySpec query) { this.repo = repo; this.data = data; this.query = query; }
}
