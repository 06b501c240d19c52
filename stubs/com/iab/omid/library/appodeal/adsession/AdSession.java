// Stand-in for the IAB OM SDK, Appodeal partner build (not served): AdSession.
package com.iab.omid.library.appodeal.adsession;

import android.view.View;

public class AdSession {
    public View adView;
    public void registerAdView(View view) { adView = view; }
}
