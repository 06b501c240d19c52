// Stand-in for adsurge's renamed media3 copy (ad SDK internals, not rebuilt): Consumer.
package com.adsurge.adn.util;

public interface Callback {
    void accept(Object value);
}
