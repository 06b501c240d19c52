// Stand-in for the AdSurge SDK (ad SDK, not rebuilt): AdUnit.
package com.adsurge.adn.tier;

public class AdUnit {
}
