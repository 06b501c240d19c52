// Stand-in for BidMachine's private media3 copy (not rebuilt): MediaCodecAdapter (R8 k_2).
package io.bidmachine.media3.exoplayer.mediacodec;

public interface k_2 {
    void release();
}
