// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): ViewabilityHandlerCallback.
package io.bidmachine.util.viewabilityhandler;

import errors.AdError;

import io.bidmachine.util.viewabilitytracker.model.ViewabilityEvent;

public interface ViewabilityHandlerCallback {
    void onViewabilityShown();
    void onViewabilityEvent(ViewabilityEvent event);
    void onViewabilityEventWithData(ViewabilityEvent event, AdError data);
    void onVisibilityChanged(boolean isVisible);
}
