// Stand-in for BidMachine's private media3 copy (not rebuilt): n0, the media-source-list event forwarder (c = its list, c.h = the analytics collector).
package io.bidmachine.media3.exoplayer;

public class n0 {
    public final a c;

    public n0(a c) {
        this.c = c;
    }

    public static class a {
        public final io.bidmachine.media3.exoplayer.analytics.e h;

        public a(io.bidmachine.media3.exoplayer.analytics.e h) {
            this.h = h;
        }
    }
}
