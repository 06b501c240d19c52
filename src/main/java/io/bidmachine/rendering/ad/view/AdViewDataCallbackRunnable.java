/*
 * Carries an AdError from an AdView to its listener's failure callbacks when run: code 0 reports a
 * show failure and any other code a load failure. The listener is looked up at run time and
 * skipped when null. AdViewVisibilityListener posts it with code 1 when loading fails.
 */
package io.bidmachine.rendering.ad.view;

import errors.AdError;

import io.bidmachine.rendering.ad.AdEventListener;

public final class AdViewDataCallbackRunnable implements Runnable {

    public final int eventType;
    public final AdView adView;
    public final AdError data;

    public AdViewDataCallbackRunnable(AdView ad, AdError error, int eventType) {
        this.eventType = eventType;
        this.adView = ad;
        this.data = error;
    }

    @Override
    public final void run() {
        switch (eventType) {
            case 0: {
                AdEventListener listener = adView.listener;
                if (listener != null) {
                    listener.onAdShowFailed(data, adView);
                }
                return;
            }
            default: {
                AdEventListener listener = adView.listener;
                if (listener != null) {
                    listener.onAdLoadFailed(data, adView);
                }
                return;
            }
        }
    }
}
