// Stand-in for the BidMachine IAB SDK (ad SDK, not rebuilt): VastView; d = display a loaded ad, m = report an error, w = its state.
package io.bidmachine.iab.vast.activity;

import android.content.Context;
import android.widget.FrameLayout;
import io.bidmachine.iab.vast.i_2;
import io.bidmachine.iab.vast.m_2;
import io.bidmachine.iab.vast.processor.VastAd;

public class VastView extends FrameLayout {
    public static int j0;
    public m_2 w = new m_2();
    public VastAd shownAd;
    public io.bidmachine.iab.b_2 lastError;
    public VastView(Context context) { super(context); }
    public void d(i_2 request, VastAd ad, boolean flag) { shownAd = ad; }
    public void m(m_2 state, i_2 request, io.bidmachine.iab.b_2 error) { lastError = error; }
}
