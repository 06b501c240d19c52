// Stand-in for Firebase Crashlytics (not served): the rollout/key registry; put records a key and tells whether anything changed.
package files;

import java.util.LinkedHashSet;
import java.util.Set;

public final class Registry {
    public final Set<String> keys = new LinkedHashSet<>();

    public synchronized boolean put(String key) {
        return keys.add(key);
    }
}
