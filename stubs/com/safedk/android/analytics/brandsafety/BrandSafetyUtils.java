// Stand-in for SafeDK (AppLovin's instrumentation, not rebuilt): BrandSafetyUtils; detectAdClick is where SafeDK notes an ad click, and this stand-in keeps nothing.
package com.safedk.android.analytics.brandsafety;

import android.content.Intent;

public final class BrandSafetyUtils {
    public static void detectAdClick(Intent intent, String sdkPackage) {
    }
}
