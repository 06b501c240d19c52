// Stand-in for the HyprMX SDK (ad service, not rebuilt): the offer viewer; q.n.b() goes back in its page.
package com.hyprmx.android.sdk.activity;

import android.app.Activity;

public class HyprMXOfferViewerActivity extends Activity {
    public Viewer q;

    public static class Viewer {
        public final Navigation n = new Navigation();
    }

    public static class Navigation {
        public int backs;
        public void b() { backs++; }
    }
}
