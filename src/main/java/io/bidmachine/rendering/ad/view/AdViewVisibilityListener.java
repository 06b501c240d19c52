/*
 * Receives viewability callbacks and load results for an AdView and forwards them through a weak
 * reference, so every callback does nothing once the view has been collected. Viewability-shown
 * calls handleVisible(true), an on-screen change calls handleVisible(false), leaving the screen
 * calls handleOutOfScreen, and viewability events go to handleViewabilityEvent. Load results go
 * through the view's loadState, and only when tryComplete accepts the result is the matching
 * listener runnable posted to the UI thread.
 */
package io.bidmachine.rendering.ad.view;

import errors.AdError;

import java.lang.ref.WeakReference;

import io.bidmachine.rendering.internal.controller.AdController;
import io.bidmachine.util.UiThread;
import io.bidmachine.util.viewabilityhandler.ViewabilityHandlerCallback;
import io.bidmachine.util.viewabilitytracker.model.ViewabilityEvent;
import logging.JsonValues;

public final class AdViewVisibilityListener implements ViewabilityHandlerCallback {

    public final WeakReference<AdView> adViewRef;

    public AdViewVisibilityListener(AdView adView, int i) {
        switch (i) {
            case 1:
                this.adViewRef = new WeakReference<>(adView);
                return;
            default:
                this.adViewRef = new WeakReference<>(adView);
                return;
        }
    }

    @Override
    public void onViewabilityShown() {
        AdView adView = adViewRef.get();
        if (adView != null) {
            JsonValues.log(adView.tag, "onViewabilityShown", false);
            adView.handleVisible(true);
        }
    }

    public void notifyAdFailToLoad(AdController controller, AdError adResourceData) {
        AdView adView = adViewRef.get();
        // If tryComplete(false) returns false, the failure is neither logged nor posted.
        if (adView == null || !adView.loadState.tryComplete(false)) {
            return;
        }

        JsonValues.log(adView.tag, "notifyAdFailToLoad - %s", true, adResourceData);
        // Code 1 selects onAdLoadFailed in AdViewDataCallbackRunnable.
        UiThread.post(new AdViewDataCallbackRunnable(adView, adResourceData, 1));
    }

    public void notifyAdLoaded(AdController controller) {
        AdView adView = adViewRef.get();
        if (adView == null || !adView.loadState.tryComplete(true)) {
            return;
        }
        JsonValues.log(adView.tag, "notifyAdLoaded", false);
        // Code 4 selects onAdLoaded in AdViewCallbackRunnable.
        UiThread.post(new AdViewCallbackRunnable(adView, 4));
    }

    @Override
    public void onViewabilityEvent(ViewabilityEvent event) {
        AdView adView = adViewRef.get();
        if (adView != null) {
            JsonValues.log(adView.tag, "onViewabilityEvent (%s)", false, event);
            adView.handleViewabilityEvent(event, null);
        }
    }

    @Override
    public void onViewabilityEventWithData(ViewabilityEvent viewabilityEvent, AdError data) {
        AdView adView = adViewRef.get();
        if (adView != null) {
            // Unlike the plain event path above, this path forwards the event with its error data
            // and logs nothing.
            adView.handleViewabilityEvent(viewabilityEvent, data);
        }
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        AdView adView = adViewRef.get();
        if (adView == null) {
            return;
        }

        if (isVisible) {
            // Passes false here, while onViewabilityShown passes true, so handleVisible receives
            // different values for a plain on-screen change and a viewability-shown event.
            adView.handleVisible(false);
        } else {
            JsonValues.log(adView.tag, "onViewOutOfScreen", false);
            adView.handleOutOfScreen();
        }
    }
}
