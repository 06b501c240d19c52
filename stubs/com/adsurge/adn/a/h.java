// Stand-in for an R8-renamed interface of the adsurge ad SDK (not served; no member is called).
package com.adsurge.adn.a;

public interface h {
}
