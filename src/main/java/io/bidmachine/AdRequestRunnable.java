/*
 * Runs one load attempt for an ad request. It first clears any state left by an earlier attempt,
 * then sends the request either from a preset bid payload or by building a request object.
 */
package io.bidmachine;

import android.content.Context;

import androidx.annotation.NonNull;

import app.bridge.MultiAdapter;

import io.bidmachine.core.SdkLog;
import io.bidmachine.protobuf.ResponsePayload;
import io.bidmachine.utils.a_2;

public final class AdRequestRunnable implements Runnable {

    @NonNull
    public final AdRequest request;
    @NonNull
    public final Context context;

    public AdRequestRunnable(@NonNull AdRequest request, @NonNull Context context) {
        this.request = request;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            AdRequest request = this.request;
            // The old timeout is cancelled before a new one is subscribed, so a rerun does not
            // leave an earlier attempt's timer active.
            request.cancel();
            request.unsubscribeTimeOut();
            if (request.response != null) {
                request.response.detachAdRequest(request);
                request.response = null;
            }
            // Both flags are reset so that cancel or completion state from a previous run does not
            // carry over.
            request.isApiRequestCanceled.set(false);
            request.isApiRequestCompleted.set(false);
            request.subscribeTimeOut();
            request.log(new MultiAdapter(25));
            request.trackingObject.eventStart(TrackEventType.AuctionRequest);
            ResponsePayload bidPayload = ((AdRequestParameters) request.adRequestParameters).getBidPayload();
            if (bidPayload != null) {
                request.processBidPayload(bidPayload);
            } else {
                request.processRequestObject(context);
            }
        } catch (Throwable t) {
            // Any throwable, including one from the reset steps above, is logged and reported as a
            // request failure instead of escaping to the executor.
            SdkLog.logError(t);
            request.processRequestFail(a_2.withCause("Exception loading ad request", t));
        }
    }
}
