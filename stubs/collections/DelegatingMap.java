// Stand-in for an R8-renamed Guava ForwardingMap (delegate() is the Object bridge, delegateMap() the Map one).
package collections;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class DelegatingMap implements Map {
    public abstract Object delegate();

    /**
     * Every Map method below forwards to delegateMap(), and none of them uses delegate(), so a
     * subclass must return the real map from delegateMap(); Guava's ForwardingMap forwards through
     * delegate() alone.
     */
    public abstract Map delegateMap();

    @Override public int size() { return delegateMap().size(); }
    @Override public boolean isEmpty() { return delegateMap().isEmpty(); }
    @Override public boolean containsKey(Object key) { return delegateMap().containsKey(key); }
    @Override public boolean containsValue(Object value) { return delegateMap().containsValue(value); }
    @Override public Object get(Object key) { return delegateMap().get(key); }
    @Override public Object put(Object key, Object value) { return delegateMap().put(key, value); }
    @Override public Object remove(Object key) { return delegateMap().remove(key); }
    @Override public void putAll(Map map) { delegateMap().putAll(map); }
    @Override public void clear() { delegateMap().clear(); }
    @Override public Set keySet() { return delegateMap().keySet(); }
    @Override public Collection values() { return delegateMap().values(); }
    @Override public Set entrySet() { return delegateMap().entrySet(); }
    @Override public boolean equals(Object o) { return o == this || delegateMap().equals(o); }
    @Override public int hashCode() { return delegateMap().hashCode(); }
    @Override public String toString() { return delegateMap().toString(); }

    // The standard* forms go through this map's own entrySet(), so a subclass's filtering counts.
    public boolean standardContainsValue(Object value) {
        for (Object e : entrySet()) if (java.util.Objects.equals(((Map.Entry) e).getValue(), value)) return true;
        return false;
    }

    public boolean standardEquals(Object o) {
        return o == this || o instanceof Map && entrySet().equals(((Map) o).entrySet());
    }

    public int standardHashCode() {
        return entrySet().hashCode();
    }
}
