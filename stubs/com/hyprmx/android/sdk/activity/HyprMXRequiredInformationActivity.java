// Stand-in for the HyprMX SDK (ad service, not rebuilt): the required-information screen; y is its controller, D marks it closed.
package com.hyprmx.android.sdk.activity;

import android.app.Activity;

public class HyprMXRequiredInformationActivity extends Activity {
    public ScreenController y;
    public boolean D;
}
