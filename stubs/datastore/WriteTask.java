// Stand-in for an R8-renamed Firebase Realtime Database internal: a pending set (path and data).
package datastore;

public class WriteTask {
    public com.google.firebase.database.core.Path path;
    public Object data;
}
