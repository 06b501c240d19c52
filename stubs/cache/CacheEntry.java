// Stand-in for an R8-renamed disk cache (cache.*; origin not in the tree): an entry.
package cache;

public class CacheEntry {
    public final String key;

    public CacheEntry(String key) {
        this.key = key;
    }
}
