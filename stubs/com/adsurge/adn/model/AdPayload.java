// Stand-in for an R8-renamed class of the adsurge ad SDK (not served): an ad payload (no member is called).
package com.adsurge.adn.model;

public class AdPayload {
}
