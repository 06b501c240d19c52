// Stand-in for a Dagger DoubleCheck (R8-renamed, Firebase internals, not served): its value is built once.
package providers;

import injection.InstanceSource;

public final class CachedProvider {
    private final InstanceSource source;
    private Object value;
    private boolean done;

    public CachedProvider(InstanceSource source) {
        this.source = source;
    }

    /**
     * Dagger's DoubleCheck drops its source after the first get and throws when a recursive get
     * yields another instance; this stub does neither.
     */
    public synchronized Object get() {
        if (!done) {
            value = source.get();
            done = true;
        }
        return value;
    }
}
