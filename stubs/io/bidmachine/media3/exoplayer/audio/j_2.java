// Stand-in for the BidMachine SDK (ad service, not rebuilt): j_2 (R8 names; called members only).
package io.bidmachine.media3.exoplayer.audio;

public class j_2 {
    public io.bidmachine.media3.exoplayer.r_2 b;
}
