// Stand-in for an R8-renamed disk cache (cache.*; origin not in the tree): an entry key.
package cache;

public class CacheKey {
    public final String key;

    public CacheKey(String key) {
        this.key = key;
    }
}
