// Stand-in for the Firebase Realtime Database ChildrenNode (R8-renamed into app.snapshot).
package app.snapshot;

import com.google.firebase.database.snapshot.Node;

import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;

public class ChildrenNode implements Node {
    public final SortedMap children;
    public final Node priority;

    public ChildrenNode(SortedMap children, Node priority) {
        this.children = children;
        this.priority = priority;
    }

    @Override
    public Node getPriority() {
        return priority;
    }

    @Override
    public Object getValue() {
        // Always builds a map keyed by child name, unlike Firebase's ChildrenNode, which returns a
        // list when enough child keys are non-negative integers.
        Map values = new HashMap();
        for (Object e : children.entrySet()) {
            Map.Entry entry = (Map.Entry) e;
            values.put(((ChildKey) entry.getKey()).name, ((Node) entry.getValue()).getValue());
        }
        return values.isEmpty() ? null : values;
    }

    @Override
    public boolean isLeafNode() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return children.isEmpty();
    }

    @Override
    public Node updatePriority(Node priority) {
        return new ChildrenNode(children, priority);
    }

    /** Visits the children in key order; with includePriority, the priority comes in its key's place. */
    public void forEachChild(NodeVisitor visitor, boolean includePriority) {
        collection.Visitor target = includePriority ? new PriorityVisitor(this, visitor) : null;
        for (Object e : children.entrySet()) {
            Map.Entry entry = (Map.Entry) e;
            if (target != null) target.visit(entry.getKey(), entry.getValue());
            else visitor.visitChild((ChildKey) entry.getKey(), (Node) entry.getValue());
        }
    }
}
