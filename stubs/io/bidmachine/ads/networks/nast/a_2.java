// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): a native ad's NAST data (R8 a_2): g = VAST XML, h = VAST URL, j = the video.
package io.bidmachine.ads.networks.nast;

public class a_2 {
    public Object g;
    public Object h;
    public Object j;
}
