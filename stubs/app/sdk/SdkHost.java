// Stand-in for a renamed HyprMX internal (the SDK host, not rebuilt): the scope its initialisation runs in.
package app.sdk;

import kotlinx.coroutines.CoroutineScope;

public class SdkHost {
    public final CoroutineScope initializationDelegator;

    public SdkHost(CoroutineScope initializationDelegator) {
        this.initializationDelegator = initializationDelegator;
    }
}
