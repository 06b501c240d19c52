// Stand-in for Firebase Realtime Database (not served): Node.
package com.google.firebase.database.snapshot;

public interface Node {
    Node getPriority();
    Object getValue();
    boolean isLeafNode();
    boolean isEmpty();
    Node updatePriority(Node priority);
}
