/*
 * Typed visitor base: visit casts its untyped key and value to ChildKey and Node, then passes them
 * to visitChild.
 */
package app.snapshot;

import collection.Visitor;

import com.google.firebase.database.snapshot.Node;

public abstract class NodeVisitor extends Visitor {
    public abstract void visitChild(ChildKey childKey, Node node);
    @Override
    public final void visit(Object key, Object node) {
        visitChild((ChildKey) key, (Node) node);
    }
}
