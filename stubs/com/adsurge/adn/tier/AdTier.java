// Stand-in for the AdSurge SDK (ad SDK, not rebuilt): AdTier and its Listener.
package com.adsurge.adn.tier;

public class AdTier {
    public interface Listener {
        void onAdTier(AdUnit adUnit, AdTier tier);
    }
}
