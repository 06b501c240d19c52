// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): CacheRepository; cacheProvider makes its cache storage.
package io.bidmachine.rendering.internal.repository;

public class CacheRepository {
    public final Object cacheProvider;

    public CacheRepository(Object cacheProvider) {
        this.cacheProvider = cacheProvider;
    }
}
