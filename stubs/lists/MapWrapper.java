// Stand-in for an R8-renamed kotlin stdlib interface (MapWithDefault, internal there): a map with a default value.
package lists;

import java.util.Map;

public interface MapWrapper<K, V> extends Map<K, V> {
    /**
     * Kotlin's MapWithDefault has no such method: it exposes the backing map and
     * getOrImplicitDefault(key), which takes the key.
     */
    V defaultValue();
}
