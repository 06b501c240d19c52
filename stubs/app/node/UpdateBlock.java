// Stand-in for Compose's node update block (T.(V) -> Unit), R8-renamed: applies a value to a node.
package app.node;

public interface UpdateBlock {
    void update(Object node, Object value);
}
