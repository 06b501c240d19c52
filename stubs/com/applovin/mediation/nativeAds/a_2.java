// Stand-in for an R8-merged click listener filed under AppLovin's package (SDK internals, not rebuilt); 25 = HyprMX's custom close view.
package com.applovin.mediation.nativeAds;

import android.view.View;

public class a_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) { this.target = target; this.kind = kind; }

    @Override
    public void onClick(View view) {
    }
}
