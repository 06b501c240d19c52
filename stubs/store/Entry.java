// Stand-in for an SDK's stored entry (origin not in the tree): data is written as its toString().
package store;

public class Entry {
    public final Object data;

    public Entry(Object data) {
        this.data = data;
    }
}
