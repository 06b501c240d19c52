// Stand-in for the Firebase Realtime Database EmptyNode (R8-renamed into app.snapshot): no children, its own priority.
package app.snapshot;

import com.google.firebase.database.snapshot.Node;

public final class EmptyNode extends ChildrenNode {
    public static final EmptyNode EMPTY = new EmptyNode();

    private EmptyNode() {
        super(new java.util.TreeMap(), null);
    }

    @Override
    public Node getPriority() {
        return this;
    }

    @Override
    public Node updatePriority(Node priority) {
        return this;
    }
}
