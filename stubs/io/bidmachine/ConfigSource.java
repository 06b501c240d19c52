// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): ConfigSource.
package io.bidmachine;

public interface ConfigSource {
}
