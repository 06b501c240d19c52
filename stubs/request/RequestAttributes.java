// Stand-in for Ktor's io.ktor.util.Attributes: a concurrent key/value map for one request.
package request;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.functions.Function0;

public final class RequestAttributes {
    private final ConcurrentHashMap<Object, Object> map = new ConcurrentHashMap<>();

    public Object getOrNull(Object key) { return map.get(key); }

    /**
     * Unlike Ktor, block runs under the map's lock here, so it must not change these same
     * attributes.
     */
    public Object computeIfAbsent(Object key, Function0 block) { return map.computeIfAbsent(key, k -> block.invoke()); }
}
