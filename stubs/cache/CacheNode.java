// Stand-in for Firebase Realtime Database's CacheNode (R8-renamed; not served): an indexed node and whether it is complete.
package cache;

public class CacheNode {
    public final com.google.firebase.database.snapshot.IndexedNode node;
    public final boolean fullyInitialized;
    public final boolean filtered;

    public CacheNode(com.google.firebase.database.snapshot.IndexedNode node, boolean fullyInitialized, boolean filtered) {
        this.node = node;
        this.fullyInitialized = fullyInitialized;
        this.filtered = filtered;
    }
}
