// Stand-in for an R8-merged class; here the BidMachine VAST request's player holder: c = flag, d = cache control, e_3 = the VastView.
package com.google.android.exoplayer2;

public class b_2 {
    public boolean c;
    public Object d;
    public Object e_3;
}
