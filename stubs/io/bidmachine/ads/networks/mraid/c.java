// Stand-in for the BidMachine SDK (ad service, not rebuilt): c, an MRAID ad's parameters (R8 field names).
package io.bidmachine.ads.networks.mraid;

public class c {
    public Object h, j, k, l, m, n, o, p, q, r, s;
}
