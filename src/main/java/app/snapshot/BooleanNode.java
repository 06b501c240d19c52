/*
 * Leaf snapshot value that holds a boolean together with a priority node. Ordering among booleans
 * puts false before true. Equality and hashing both combine the value with the priority, and
 * changing the priority returns a new node rather than changing this one.
 */
package app.snapshot;

import com.google.firebase.database.snapshot.Node;

public final class BooleanNode extends LeafNode {
    public final boolean value;

    public BooleanNode(Boolean bool, Node node) {
        super(node);
        this.value = bool.booleanValue();
    }

    @Override
    public final int compareToSameType(LeafNode other) {
        boolean otherVal = ((BooleanNode) other).value;
        if (this.value == otherVal) {
            return 0;
        }
        return this.value ? 1 : -1;
    }

    @Override
    public final int getLeafType() {
        return 2;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof BooleanNode)) {
            return false;
        }
        BooleanNode otherNode = (BooleanNode) other;
        return this.value == otherNode.value && this.priority.equals(otherNode.priority);
    }

    @Override
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }

    @Override
    public final String buildHashString(int hashVersion) {
        // The hash string for version v is hashPrefix(v) followed by "boolean:true" or
        // "boolean:false".
        return hashPrefix(hashVersion) + "boolean:" + this.value;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: equal nodes share both priority and value, so their hashes
        // match.
        return this.priority.hashCode() + (this.value ? 1 : 0);
    }

    @Override
    public final Node updatePriority(Node priority) {
        return new BooleanNode(Boolean.valueOf(this.value), priority);
    }
}
