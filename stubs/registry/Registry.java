// Stand-in for the HyprMX SDK (ad service, not rebuilt): its JavaScript bridge registry (names to objects).
package registry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Registry {
    public final Map<String, Object> registered = new ConcurrentHashMap<>();

    public void register(String name, Object object) {
        registered.put(name, object);
    }
}
