// Stand-in for a renamed Firebase Realtime Database internal (the child visitor of deferred-value resolution, not
// served): each child is resolved at its own location, and a changed one is written into the holder.
package tree;

import app.json.JsonUtilsKt;
import app.json.NodeResolver;
import app.snapshot.ChildKey;
import app.snapshot.ChildrenNode;
import app.snapshot.NodeVisitor;
import com.google.firebase.database.core.SnapshotHolder;
import com.google.firebase.database.snapshot.Node;
import java.util.HashMap;
import java.util.TreeMap;

public final class ChildResolveVisitor extends NodeVisitor {
    private final NodeResolver resolver;
    private final HashMap<String, Object> serverValues;
    private final SnapshotHolder holder;

    public ChildResolveVisitor(NodeResolver resolver, HashMap<String, Object> serverValues, SnapshotHolder holder) {
        this.resolver = resolver;
        this.serverValues = serverValues;
        this.holder = holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void visitChild(ChildKey key, Node node) {
        Node resolved = JsonUtilsKt.resolveNode(node, resolver.child(key), serverValues);
        if (resolved != node) {
            ChildrenNode current = (ChildrenNode) holder.a;
            TreeMap children = new TreeMap(current.children);
            children.put(key, resolved);
            holder.a = new ChildrenNode(children, current.priority);
        }
    }
}
