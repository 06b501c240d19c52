// Stand-in for an R8-merged BidMachine comparator (g); kind 18 orders WebVTT cues by start time.
package io.bidmachine.ads.networks.gam;

import java.util.Comparator;

public final class g implements Comparator<Object> {
    public final int kind;

    public g(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Long.compare(((io.bidmachine.media3.extractor.text.webvtt.c) a).b,
                ((io.bidmachine.media3.extractor.text.webvtt.c) b).b);
    }
}
