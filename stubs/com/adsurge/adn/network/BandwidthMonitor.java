// Stand-in for the AdSurge SDK (ad service, not rebuilt): BandwidthMonitor (R8 names; called members only).
package com.adsurge.adn.network;

public class BandwidthMonitor {
    public static interface BandwidthListener {
        public static class BandwidthEventDispatcher {
            public static void dispatchSample(com.adsurge.adn.network.BandwidthMonitor.BandwidthListener.BandwidthEventDispatcher.ListenerEntry p0, int p1, long p2, long p3) { }
            public static class ListenerEntry {
            }
        }
    }
}
