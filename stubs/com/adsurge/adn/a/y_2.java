// Stand-in for the AdSurge SDK (ad service, not rebuilt): y_2 and its a_2.
package com.adsurge.adn.a;

public class y_2 {
    public static class a_2 {
    }
}
