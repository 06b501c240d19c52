// Stand-in for an R8-renamed BidMachine class (component.ComponentHolder): holds one lazily made instance.
package component;

import kotlin.Lazy;

public class ComponentHolder {
    public final Lazy<Object> lazyInstance;

    public ComponentHolder(Lazy<Object> lazyInstance) {
        this.lazyInstance = lazyInstance;
    }
}
