// Stand-in for the AdSurge SDK (ad service, not rebuilt): OutputSinkTask (R8 names; called members only).
package com.adsurge.adn.output;

public class OutputSinkTask {
    public boolean active;

    public void setActive(boolean active) { this.active = active; }
}
