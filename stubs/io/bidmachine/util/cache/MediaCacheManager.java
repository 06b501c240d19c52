// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): MediaCacheManager.
package io.bidmachine.util.cache;

import io.bidmachine.util.DispatcherProvider;

public class MediaCacheManager {
    public final DispatcherProvider dispatcherProvider;

    public MediaCacheManager(DispatcherProvider dispatcherProvider) {
        this.dispatcherProvider = dispatcherProvider;
    }
}
