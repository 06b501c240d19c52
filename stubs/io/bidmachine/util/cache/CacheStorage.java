// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): CacheStorage.
package io.bidmachine.util.cache;

public interface CacheStorage {
}
