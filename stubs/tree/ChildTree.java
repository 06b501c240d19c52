// Stand-in for a renamed Firebase Realtime Database internal (CompoundWrite, not served): nodes by path.
package tree;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.snapshot.Node;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ChildTree {
    public static final ChildTree EMPTY = new ChildTree(new LinkedHashMap<>());

    private final LinkedHashMap<Object, Object> nodes;
    /** The entries (path, node). */
    public final Iterable<Map.Entry<Object, Object>> children;

    private ChildTree(LinkedHashMap<Object, Object> nodes) {
        this.nodes = nodes;
        children = nodes.entrySet();
    }

    /** A copy with node at path. */
    public ChildTree withNode(Path path, Node node) {
        // The path is simply added as its own entry. Firebase's CompoundWrite.addWrite instead
        // merges a write into one already held at an ancestor path, and drops the writes held
        // below it.
        LinkedHashMap<Object, Object> copy = new LinkedHashMap<>(nodes);
        copy.put(path, node);
        return new ChildTree(copy);
    }
}
