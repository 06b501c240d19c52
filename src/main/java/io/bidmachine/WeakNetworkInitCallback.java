/*
 * Relays a network's initialization result to a listener held only weakly, so results that arrive
 * after the listener is collected are dropped. On success it logs the result, finishes or clears
 * the header-bidding initialization tracking event depending on the adapter kind, and removes the
 * listener from the shared pending collection. On failure it forwards the message to the listener.
 */
package io.bidmachine;

import androidx.annotation.NonNull;

import io.bidmachine.core.SdkLog;
import io.bidmachine.tracking.EventParams;

import java.lang.ref.WeakReference;

public final class WeakNetworkInitCallback implements InternalNetworkInitializationCallback {

    @NonNull
    public final WeakReference<NetworkInitListener> reference;

    public WeakNetworkInitCallback(@NonNull NetworkInitListener wrapperInitListener) {
        this.reference = new WeakReference<>(wrapperInitListener);
    }

    @Override
    public final void onSuccess(@NonNull NetworkAdapter adAdapter) {
        NetworkInitListener listener = reference.get();
        if (listener != null) {
            String creatorKey = listener.networkKey;
            SdkLog.log(creatorKey, new NetworkLazyValue(adAdapter, 4));
            if (adAdapter instanceof HeaderBiddingAdapter) {
                EventParams params = new EventParams();
                params.networkName = creatorKey;
                listener.tracker.eventFinish(TrackEventType.HeaderBiddingNetworkInitialize, null, params, null);
            } else {
                // Adapters without header bidding have the event cleared instead of finished, so
                // no finish is recorded for them.
                listener.tracker.clearEvent(TrackEventType.HeaderBiddingNetworkInitialize);
            }
            NetworkInitListener.pendingListeners.remove(listener);
        }
    }

    @Override
    public final void onFail(@NonNull NetworkAdapter adAdapter, @NonNull String composedMessage) {
        NetworkInitListener listener = reference.get();
        if (listener != null) {
            listener.onInitFailed(composedMessage);
        }
    }
}
