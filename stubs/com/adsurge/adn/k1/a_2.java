// Stand-in for the AdSurge SDK (ad service, not rebuilt): k1.a_2, its event dispatcher (a = an event for a listener b_2), a no-op here.
package com.adsurge.adn.k1;

public class a_2 {
    public interface b_2 {
    }

    public static void a(String name, long positionUs, b_2 listener) {}
}
