// Stand-in for an R8-renamed interface of the adsurge ad SDK (not served): a consumer of one object.
package com.adsurge.adn.d;

public interface j_2 {
    void a(Object o);
}
