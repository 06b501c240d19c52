// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): a deep-link listener for an MRAID callback (R8 b_2).
package io.bidmachine.ads.networks.mraid;

public class b_2 {
    public final io.bidmachine.iab.utils.m_2 callback;
    public final int kind;

    public b_2(io.bidmachine.iab.utils.m_2 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }
}
