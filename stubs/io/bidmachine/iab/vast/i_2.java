// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): VastRequest (R8 i_2); f_3 = its player holder.
package io.bidmachine.iab.vast;

public class i_2 {
    public com.google.android.exoplayer2.b_2 f_3;
}
