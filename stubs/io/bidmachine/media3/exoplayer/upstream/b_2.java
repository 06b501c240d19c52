// Stand-in for the BidMachine SDK (ad service, not rebuilt): b_2 (R8 names; called members only).
package io.bidmachine.media3.exoplayer.upstream;

public class b_2 {
    public io.bidmachine.media3.exoplayer.analytics.e b;
}
