// Stand-in for the AdSurge SDK (ad service, not rebuilt): n_2 and its event dispatcher a_2 (a = an event at a position), a no-op here.
package com.adsurge.adn.v;

public class n_2 {
    public static class a_2 {
        public void a(Object payload, long positionUs) {}
    }
}
