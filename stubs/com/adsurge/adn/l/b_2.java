// Stand-in for the AdSurge SDK (ad service, not rebuilt): b_2, a response, and a_2, its listener.
package com.adsurge.adn.l;

public class b_2 {
    public interface a_2 {
    }
}
