// Stand-in for BidMachine's private media3 copy (not rebuilt): MediaCodecInfo (R8 m_2; a = name, h = detached-surface support).
package io.bidmachine.media3.exoplayer.mediacodec;

public class m_2 {
    public final String a; public final boolean h;
    public m_2(String name, boolean detachedSurfaceSupported) { this.a = name; this.h = detachedSurfaceSupported; }
}
