// Stand-in for an R8-renamed class of the Google Mobile Ads mediation adapter (ad service, not rebuilt): a full-screen load callback; c = the ad delegate, d = the waterfall callback.
package com.google.ads.mediation;

public class e {
    public final Object c;
    public final Object d;

    public e(Object c, Object d) {
        this.c = c;
        this.d = d;
    }
}
