// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): MediaCacheParamsCollector.
package io.bidmachine.cache;

import kotlinx.coroutines.CoroutineDispatcher;

public class MediaCacheParamsCollector {
    public final CoroutineDispatcher ioDispatcher;

    public MediaCacheParamsCollector(CoroutineDispatcher ioDispatcher) {
        this.ioDispatcher = ioDispatcher;
    }
}
