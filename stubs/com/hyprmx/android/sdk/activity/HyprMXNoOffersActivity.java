// Stand-in for the HyprMX SDK (ad service, not rebuilt): the no-offers screen; q is its controller, s marks it dismissed.
package com.hyprmx.android.sdk.activity;

import android.app.Activity;

public class HyprMXNoOffersActivity extends Activity {
    public ScreenController q;
    public boolean s;
}
