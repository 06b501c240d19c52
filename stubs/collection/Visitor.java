// Stand-in for the Firebase Realtime Database collection LLRBNode.NodeVisitor (R8-renamed).
package collection;

public abstract class Visitor {
    public abstract void visit(Object key, Object value);
}
