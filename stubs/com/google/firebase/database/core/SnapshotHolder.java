// Stand-in for the Firebase Realtime Database (not served): SnapshotHolder; a is its root node.
package com.google.firebase.database.core;

import com.google.firebase.database.snapshot.Node;

public class SnapshotHolder {
    public Node a;

    public SnapshotHolder(Node node) {
        a = node;
    }
}
