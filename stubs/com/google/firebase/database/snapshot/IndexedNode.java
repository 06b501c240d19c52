// Stand-in for Firebase Realtime Database (not served): IndexedNode, a node with the index its children sort by.
package com.google.firebase.database.snapshot;

public final class IndexedNode {
    public final Node node;
    public final app.snapshot.Flow index;

    public IndexedNode(Node node, app.snapshot.Flow index) {
        this.node = node;
        this.index = index;
    }
}
