// Stand-in for the BidMachine SDK (ad service, not rebuilt): a_2 (R8 names; called members only).
package io.bidmachine.ads.networks.mraid;

public class a_2 {
    /** The OM measurer given to the view (c). */
    public Object c;
    public io.bidmachine.iab.mraid.MraidView b;
}
