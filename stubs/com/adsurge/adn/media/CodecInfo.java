// Stand-in for adsurge's renamed media3 copy (ad SDK internals, not rebuilt): MediaCodecInfo (name, and whether it supports the format at hand).
package com.adsurge.adn.media;

public class CodecInfo {
    public final String name;
    public final boolean formatSupported;

    public CodecInfo(String name, boolean formatSupported) {
        this.name = name;
        this.formatSupported = formatSupported;
    }
}
