// Stand-in for SafeDK (AppLovin's instrumentation, not rebuilt): BrandSafetyUtils; detectAdClick notes the click's intent per SDK.
package com.safedk.android.analytics.brandsafety;

import android.content.Intent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BrandSafetyUtils {
    public static final List<String> detectedClicks = new CopyOnWriteArrayList<>();

    public static void detectAdClick(Intent intent, String sdkPackage) {
        detectedClicks.add(sdkPackage + " " + intent.getAction());
    }
}
