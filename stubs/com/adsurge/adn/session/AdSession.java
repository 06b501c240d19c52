// Stand-in for an R8-renamed class of the adsurge ad SDK (not served): an ad session and the tier bound to it.
package com.adsurge.adn.session;

public class AdSession {
    public Object tier;
}
