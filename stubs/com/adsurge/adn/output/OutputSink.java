// Stand-in for the AdSurge SDK (ad service, not rebuilt): OutputSink (R8 names; called members only).
package com.adsurge.adn.output;

public class OutputSink {
    public boolean active;

    public void setActive(boolean active) { this.active = active; }
}
