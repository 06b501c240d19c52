// Stand-in for the BidMachine SDK (ad service, not rebuilt): MraidAdView (R8 names; called members only).
package io.bidmachine.iab.mraid;

public class MraidAdView {
    /** Whether the ad is visible (t), its web view holder (q); d = refresh the layout without a holder. */
    public boolean t;
    public j0 q;
    public int refreshes;

    public void d() { refreshes++; }
}
