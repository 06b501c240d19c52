/*
 * Delivers one of seven no-argument lifecycle callbacks from an AdView to its AdEventListener when
 * run. The event code given at construction picks the callback: 0 appeared, 1 disappeared, 2
 * shown, 3 clicked, 4 loaded, 5 finished, and any other value expired. The listener is read from
 * the view at run time rather than at construction, so whatever listener is set when the runnable
 * executes is the one called, and a null listener makes the run do nothing.
 * AdViewVisibilityListener posts it to the UI thread with code 4 after a load completes.
 */
package io.bidmachine.rendering.ad.view;

import io.bidmachine.rendering.ad.AdEventListener;

public final class AdViewCallbackRunnable implements Runnable {

    /**
     * Event code; only 0 to 5 have their own callback, and every other value falls through to
     * onAdExpired.
     */
    public final int eventType;
    public final AdView adView;

    public AdViewCallbackRunnable(AdView ad, int eventType) {
        this.eventType = eventType;
        this.adView = ad;
    }

    @Override
    public final void run() {
        switch (eventType) {
            case 0: {
                AdEventListener listener = adView.listener;
                if (listener != null) {
                    listener.onAdAppeared(adView);
                }
                return;
            }
            case 1: {
                AdEventListener listener = adView.listener;
                if (listener != null) {
                    listener.onAdDisappeared(adView);
                }
                return;
            }
            case 2: {
                AdEventListener listener = adView.listener;
                if (listener != null) {
                    listener.onAdShown(adView);
                }
                return;
            }
            case 3: {
                AdEventListener listener = adView.listener;
                if (listener != null) {
                    listener.onAdClicked(adView);
                }
                return;
            }
            case 4: {
                AdEventListener listener = adView.listener;
                if (listener != null) {
                    listener.onAdLoaded(adView);
                }
                return;
            }
            case 5: {
                AdEventListener listener = adView.listener;
                if (listener != null) {
                    listener.onAdFinished(adView);
                }
                return;
            }
            // Catches every code outside 0 to 5, so an unexpected value such as 9 reports expiry
            // rather than being ignored.
            default: {
                AdEventListener listener = adView.listener;
                if (listener != null) {
                    listener.onAdExpired(adView);
                }
                return;
            }
        }
    }
}
