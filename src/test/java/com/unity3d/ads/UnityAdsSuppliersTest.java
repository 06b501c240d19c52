/*
 * Checks two int-indexed suppliers from Unity Ads: AdInstanceSupplier builds the listener object
 * for its ad's type, and DataSourceSupplier unregisters the volume content observer. The int
 * chooses the branch, and it must agree with the type of the object passed in.
 */
package com.unity3d.ads;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;

import com.unity3d.ads.core.data.datasource.AndroidDynamicDeviceInfoDataSource;
import com.unity3d.ads.core.data.datasource.AndroidDynamicDeviceInfoDataSource$volumeSettingsChange$1$contentObserver$1;
import com.unity3d.ads.core.data.datasource.DataSourceSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Unity Ads' suppliers: ad listener objects by type, the volume observer's removal. */
@RunWith(RobolectricTestRunner.class)
public class UnityAdsSuppliersTest {
    @Test
    public void eachTypeBuildsTheObjectOfItsAd() {
        BannerAd banner = new BannerAd();
        RewardedAd rewarded = new RewardedAd();

        // Indexes 0 and 7 build objects that hold the very ad they were given.
        assertSame(banner, ((BannerAd$1$1$2) new AdInstanceSupplier(banner, 0).invoke()).ad);
        assertSame(rewarded, ((RewardedAd$1$1$2) new AdInstanceSupplier(rewarded, 7).invoke()).ad);
        // Index 1 with a BannerAd casts it to another ad type and fails.
        assertThrows(ClassCastException.class, () -> new AdInstanceSupplier(banner, 1).invoke());
    }

    @Test
    public void volumeObserverIsUnregistered() {
        Context context = RuntimeEnvironment.getApplication();
        ContentResolver resolver = context.getContentResolver();
        AndroidDynamicDeviceInfoDataSource$volumeSettingsChange$1$contentObserver$1 observer =
                new AndroidDynamicDeviceInfoDataSource$volumeSettingsChange$1$contentObserver$1(null);
        // The observer is registered first so the supplier has something to remove; Robolectric's
        // resolver shadow lists what is still registered.
        resolver.registerContentObserver(Settings.System.CONTENT_URI, true, observer);

        // Index 0 runs the branch that unregisters the given observer.
        new DataSourceSupplier(0, new AndroidDynamicDeviceInfoDataSource(context), observer).invoke();

        assertTrue(shadowOf(resolver).getContentObservers(Settings.System.CONTENT_URI).isEmpty());
    }
}
