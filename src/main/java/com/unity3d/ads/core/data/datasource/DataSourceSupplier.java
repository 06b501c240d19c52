/*
 * Deferred call selected by type: invoke with 0 passes target and argument to the removeObserver
 * helper of AndroidDynamicDeviceInfoDataSource$volumeSettingsChange$1, and any other type passes
 * them to MaxAdRevenueListener.reportRevenue. Both fields are cast to the types the chosen branch
 * expects, so a mismatch throws ClassCastException.
 */
package com.unity3d.ads.core.data.datasource;

import android.os.Bundle;

import functions.Supplier;

public final class DataSourceSupplier implements Supplier {
    public final int type;
    public final Object target;
    public final Object argument;

    public DataSourceSupplier(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override // functions.Supplier
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return AndroidDynamicDeviceInfoDataSource$volumeSettingsChange$1.removeObserver((AndroidDynamicDeviceInfoDataSource) this.target, (AndroidDynamicDeviceInfoDataSource$volumeSettingsChange$1$contentObserver$1) this.argument);
            default:
                return MaxAdRevenueListener.reportRevenue((MaxAdRevenueListener) this.target, (Bundle) this.argument);
        }
    }
}
