// Stand-in for the Firebase Realtime Database LeafNode (R8-renamed into app.snapshot).
package app.snapshot;

import com.google.firebase.database.snapshot.Node;

public abstract class LeafNode implements Node {
    public final Node priority;

    public LeafNode(Node priority) {
        this.priority = priority;
    }

    public abstract int compareToSameType(LeafNode other);

    public abstract int getLeafType();

    public abstract String buildHashString(int hashVersion);

    // "priority:<priority hash>:" before the value's own hash, or nothing without a priority.
    public String hashPrefix(int hashVersion) {
        return priority == null || priority.isEmpty() ? "" : "priority:" + ((LeafNode) priority).buildHashString(hashVersion) + ":";
    }

    @Override
    public Node getPriority() {
        return priority;
    }

    @Override
    public boolean isLeafNode() {
        return true;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }
}
