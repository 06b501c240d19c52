// Stand-in for the AdSurge SDK (ad service, not rebuilt): m.e.a_2, its audio renderer event dispatcher; events go nowhere here.
package com.adsurge.adn.m.e;

public class a_2 {
    public void c(Exception error) {}
    public void d(Exception error) {}
    public void c(com.adsurge.adn.k.e counters) {}
    public void d(com.adsurge.adn.k.e counters) {}
    public void c(com.adsurge.adn.m.f.a_2 config) {}
    public void d(com.adsurge.adn.m.f.a_2 config) {}
}
