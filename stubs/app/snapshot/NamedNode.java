// Stand-in for the Firebase Realtime Database NamedNode (R8-renamed into app.snapshot).
package app.snapshot;

import com.google.firebase.database.snapshot.Node;

public final class NamedNode {
    public final ChildKey name;
    public final Node node;

    public NamedNode(ChildKey name, Node node) {
        this.name = name;
        this.node = node;
    }
}
