// Stand-in for Firebase Realtime Database's ImmutableTree (R8-renamed; not served): a value per path, children by key; set returns a new tree.
package trees;

import app.snapshot.ChildKey;
import com.google.firebase.database.core.Path;

import java.util.TreeMap;

public class PathTree {
    public static final PathTree EMPTY = new PathTree(null, new TreeMap());
    public final Object value;
    public final TreeMap children;

    public PathTree(Object value, TreeMap children) {
        this.value = value;
        this.children = children;
    }

    public boolean isEmpty() {
        return value == null && children.isEmpty();
    }

    public PathTree child(ChildKey key) {
        PathTree child = (PathTree) children.get(key);
        return child != null ? child : EMPTY;
    }

    public Object get(Path path) {
        return path.isEmpty() ? value : child(path.q()).get(path.v());
    }

    public PathTree set(Path path, Object newValue) {
        if (path.isEmpty()) return new PathTree(newValue, children);
        TreeMap newChildren = new TreeMap(children);
        newChildren.put(path.q(), child(path.q()).set(path.v(), newValue));
        return new PathTree(value, newChildren);
    }
}
