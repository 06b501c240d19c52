// Stand-in for an R8-renamed disk cache (cache.*; origin not in the tree): its entries by key.
package cache;

import java.util.HashMap;

public class EntryCache {
    private final HashMap<String, CacheEntry> entries = new HashMap<>();

    public CacheEntry get(String key) {
        return entries.get(key);
    }
}
