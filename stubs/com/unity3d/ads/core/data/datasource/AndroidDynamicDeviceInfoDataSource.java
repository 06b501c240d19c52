// Stand-in for the Unity Ads SDK (ad service, not rebuilt): AndroidDynamicDeviceInfoDataSource, reads device state through its context.
package com.unity3d.ads.core.data.datasource;

import android.content.Context;

public class AndroidDynamicDeviceInfoDataSource {
    public final Context context;

    public AndroidDynamicDeviceInfoDataSource(Context context) {
        this.context = context;
    }
}
