// Stand-in for the BidMachine SDK (ad service, not rebuilt): MraidView, the MRAID ad view its builder configures (R8 names); q = load markup.
package io.bidmachine.iab.mraid;

import android.content.Context;
import android.widget.FrameLayout;

public class MraidView extends FrameLayout implements o_2.View {
    public MraidAdView j;
    public final Builder builder;
    public String markup;

    public MraidView(Context context, Builder builder) {
        super(context);
        this.builder = builder;
    }

    public void q(String markup) {
        this.markup = markup;
    }

    @Override
    public Context r() {
        return getContext();
    }

    // Placement (a: 1 banner, 2 fullscreen) and the options the ad's parameters give.
    public static class Builder {
        public final int a;
        public Object b, d, e, f, g, h, j, k, l, m, n, o, p;
        public boolean q;

        public Builder(int placement) {
            this.a = placement;
        }
    }
}
