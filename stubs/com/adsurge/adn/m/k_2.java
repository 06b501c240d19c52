// Stand-in for the AdSurge SDK (ad service, not rebuilt): k_2 (R8 names; called members only).
package com.adsurge.adn.m;

public class k_2 {
    public static void a(android.media.AudioTrack p0, com.adsurge.adn.m.f.d p1, android.os.Handler p2, com.adsurge.adn.m.f.a_2 p3) { }

    /** The audio-routing handler (R8 k_3): a = the routing changed. */
    public static class k_3 {
        public android.media.AudioDeviceInfo routedDevice;
        public void a(android.media.AudioRouting router) { routedDevice = router.getRoutedDevice(); }
    }
}
