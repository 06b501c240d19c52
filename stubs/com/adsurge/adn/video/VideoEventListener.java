// Stand-in for the AdSurge SDK (ad service, not rebuilt): VideoEventListener (R8 names; called members only).
package com.adsurge.adn.video;

public interface VideoEventListener {
    public static class VideoEventDispatcher {
        public void decoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) { }
    }
}
