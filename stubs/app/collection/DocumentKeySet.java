// Stand-in for Firestore's ImmutableSortedSet (R8-renamed; Firestore is not served): a persistent sorted set; insert and remove return a new set.
package app.collection;

import java.util.Comparator;
import java.util.Iterator;
import java.util.TreeMap;

public final class DocumentKeySet implements Iterable {
    public final TreeMap map;

    public DocumentKeySet(Comparator comparator) {
        this.map = new TreeMap(comparator);
    }

    private DocumentKeySet(TreeMap map) {
        this.map = map;
    }

    public DocumentKeySet insert(Object entry) {
        // Copies the whole map on each insert, so each version costs linear time, while
        // Firestore's sorted set shares structure between versions; the contents come out the
        // same.
        TreeMap copy = new TreeMap(map);
        copy.put(entry, null);
        return new DocumentKeySet(copy);
    }

    public DocumentKeySet remove(Object entry) {
        if (!map.containsKey(entry)) return this;
        TreeMap copy = new TreeMap(map);
        copy.remove(entry);
        return new DocumentKeySet(copy);
    }

    /** The entries in order, as the map's keys. */
    @Override
    public Iterator iterator() {
        return new app.snapshot.KeyOrEntryIterator(map.entrySet().iterator(), 1);
    }
}
