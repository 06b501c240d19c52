// Stand-in for a renamed Firebase Realtime Database internal (NodeUtilities.NodeFromJSON, not served): a node from a
// plain value (null, Boolean, Map, or any other leaf value) with a priority; a server-value placeholder ({".sv": ...})
// stays one leaf.
package nodes;

import app.snapshot.BooleanNode;
import app.snapshot.ChildrenNode;
import app.snapshot.EmptyNode;
import app.snapshot.KeyFactory;
import app.snapshot.LeafNode;
import com.google.firebase.database.snapshot.Node;
import java.util.Map;
import java.util.TreeMap;

public final class NodeFactory {
    private NodeFactory() {
    }

    /** A leaf holding any other value (number or string). */
    public static final class ValueNode extends LeafNode {
        public final Object value;

        public ValueNode(Object value, Node priority) {
            super(priority);
            this.value = value;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int compareToSameType(LeafNode other) {
            return ((Comparable<Object>) value).compareTo(((ValueNode) other).value);
        }

        @Override
        public int getLeafType() {
            return 0;
        }

        @Override
        public String buildHashString(int hashVersion) {
            return hashPrefix(hashVersion) + value;
        }

        @Override
        public Object getValue() {
            return value;
        }

        @Override
        public Node updatePriority(Node priority) {
            return new ValueNode(value, priority);
        }
    }

    @SuppressWarnings("unchecked")
    public static Node fromValue(Object value, Node priority) {
        if (value == null) {
            return EmptyNode.EMPTY;
        }
        if (value instanceof Boolean) {
            return new BooleanNode((Boolean) value, priority);
        }
        // Firebase's NodeFromJSON also takes ".priority" and ".value" out of a map and skips other
        // keys starting with a dot; this stub keeps them as ordinary children.
        if (value instanceof Map && ((Map<Object, Object>) value).containsKey(".sv")) {
            return new ValueNode(value, priority);
        }
        if (value instanceof Map) {
            TreeMap children = new TreeMap();
            for (Map.Entry<Object, Object> entry : ((Map<Object, Object>) value).entrySet()) {
                Node child = fromValue(entry.getValue(), EmptyNode.EMPTY);
                if (!child.isEmpty()) {
                    children.put(KeyFactory.fromName(String.valueOf(entry.getKey())), child);
                }
            }
            return children.isEmpty() ? EmptyNode.EMPTY : new ChildrenNode(children, priority);
        }
        // The real NodeFromJSON turns a list into indexed children and strings and numbers into
        // typed leaves; here each such value becomes one ValueNode.
        return new ValueNode(value, priority);
    }
}
