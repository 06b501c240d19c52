// Stand-in for an R8-renamed Firebase Realtime Database internal (TreeNode, not served): a value and its children.
package database;

import java.util.HashMap;
import java.util.Map;

public final class TreeEntry {
    public final Map<Object, Object> children = new HashMap<>();
    public Object value;

    /** The value and children, each child indented one prefix more. */
    public String describe(String prefix) {
        StringBuilder sb = new StringBuilder(prefix).append("<value>: ").append(value).append('\n');
        if (children.isEmpty()) {
            return sb.append(prefix).append("<empty>").toString();
        }
        for (Map.Entry<Object, Object> entry : children.entrySet()) {
            sb.append(prefix).append(entry.getKey()).append(":\n")
                    .append(((TreeEntry) entry.getValue()).describe(prefix + "\t")).append('\n');
        }
        return sb.toString();
    }
}
