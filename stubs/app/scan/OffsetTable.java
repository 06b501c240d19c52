// Stand-in for the table OffsetScanner walks (library unknown): groups of slots, and an entry index per offset (-1 = none).
package app.scan;

import java.util.List;
import java.util.Map;

public class OffsetTable {
    public final List<int[]> groups;
    public final Map<Integer, Integer> entries;

    public OffsetTable(List<int[]> groups, Map<Integer, Integer> entries) { this.groups = groups; this.entries = entries; }

    public int lookup(int offset) {
        Integer entry = entries.get(offset);
        return entry == null ? -1 : entry;
    }
}
