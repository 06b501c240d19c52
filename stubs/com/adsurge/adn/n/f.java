// Stand-in for an R8-renamed class of the adsurge ad SDK (not served): an event and (a_2) its listener.
package com.adsurge.adn.n;

public class f {
    public interface a_2 {
        void a(f event, int code);
    }
}
