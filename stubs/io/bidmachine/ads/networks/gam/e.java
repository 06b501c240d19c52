// Stand-in for the BidMachine SDK (ad service, not rebuilt): e (R8 names; called members only).
package io.bidmachine.ads.networks.gam;

public class e {
    /** The OM measurer (d) and the fullscreen holder (c). */
    public Object d;
    public Object c;
}
