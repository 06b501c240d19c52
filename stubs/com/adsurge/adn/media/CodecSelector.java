// Stand-in for adsurge's renamed media3 copy (ad SDK internals, not rebuilt): MediaCodecUtil's decoder score providers (higher sorts first).
package com.adsurge.adn.media;

public final class CodecSelector {
    public interface Scorer {
        int score(Object codecInfo);
    }

    /** Google's software decoders first. */
    public static int preferredScore(CodecInfo info) {
        return info.name.startsWith("OMX.google") || info.name.startsWith("c2.android") ? 1 : 0;
    }

    /** Decoders that support the format first. */
    public static int defaultScore(CodecInfo info) {
        return info.formatSupported ? 1 : 0;
    }
}
