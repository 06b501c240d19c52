/*
 * Wraps a NodeVisitor so it also sees the priority as a pseudo-child in key order.
 */
package app.snapshot;

import collection.Visitor;

import com.google.firebase.database.snapshot.Node;

public final class PriorityVisitor extends Visitor {
    public final NodeVisitor delegate;
    public boolean found;
    public final ChildrenNode priorityGetter;

    public PriorityVisitor(ChildrenNode priorityGetter, NodeVisitor delegate) {
        this.priorityGetter = priorityGetter;
        this.delegate = delegate;
        this.found = false;
    }

    @Override
    public final void visit(Object key, Object node) {
        ChildKey childKey = (ChildKey) key;
        Node node2 = (Node) node;
        // Before the first child whose key sorts after PRIORITY_KEY, the delegate receives
        // PRIORITY_KEY with the priority. The found flag limits this to once, and if no child key
        // sorts after PRIORITY_KEY, the priority is never passed on.
        if (!this.found && childKey.compareTo(ChildKey.PRIORITY_KEY) > 0) {
            this.found = true;
            this.delegate.visitChild(ChildKey.PRIORITY_KEY, this.priorityGetter.getPriority());
        }
        this.delegate.visitChild(childKey, node2);
    }
}
