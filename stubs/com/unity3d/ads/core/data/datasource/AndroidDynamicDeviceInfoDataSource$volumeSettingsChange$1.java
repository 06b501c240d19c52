// Stand-in for the Unity Ads SDK (ad service, not rebuilt): the volume-change flow; removeObserver is what runs when the flow closes.
package com.unity3d.ads.core.data.datasource;

public final class AndroidDynamicDeviceInfoDataSource$volumeSettingsChange$1 {
    private AndroidDynamicDeviceInfoDataSource$volumeSettingsChange$1() {
    }

    public static Object removeObserver(AndroidDynamicDeviceInfoDataSource dataSource,
            AndroidDynamicDeviceInfoDataSource$volumeSettingsChange$1$contentObserver$1 observer) {
        dataSource.context.getContentResolver().unregisterContentObserver(observer);
        return kotlin.Unit.INSTANCE;
    }
}
