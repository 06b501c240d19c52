// Stand-in for an R8-renamed disk cache (cache.*; origin not in the tree): a read snapshot of an entry.
package cache;

public class CacheSnapshot {
    public final CacheEntry entry;

    public CacheSnapshot(CacheEntry entry) {
        this.entry = entry;
    }
}
