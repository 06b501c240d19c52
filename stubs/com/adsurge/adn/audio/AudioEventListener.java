// Stand-in for the AdSurge SDK (ad service, not rebuilt): AudioEventListener (R8 names; called members only).
package com.adsurge.adn.audio;

public interface AudioEventListener {
    public static class AudioEventDispatcher {
        public void positionAdvancing(long positionUs) { }
        public void underrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) { }
        public void skipSilenceEnabledChanged(boolean enabled) { }
        public void decoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) { }
    }
}
