// Stand-in for the BidMachine SDK (ad service, not rebuilt): r_2 (R8 names; called members only).
package io.bidmachine.media3.exoplayer;

public class r_2 {
    public u_2 b;
}
