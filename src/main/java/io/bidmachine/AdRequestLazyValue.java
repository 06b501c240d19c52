/*
 * Defers building a log message about an ad request until get is called: type 0 yields the success
 * message for the request and source, and any other type yields the failure message.
 */
package io.bidmachine;

import androidx.annotation.Nullable;

import io.bidmachine.utils.lazy.LazyValue;

public final class AdRequestLazyValue implements LazyValue {

    public final AdRequest request;
    public final int type;
    public final LazyValue source;

    public AdRequestLazyValue(AdRequest request, LazyValue source, int type) {
        this.type = type;
        this.request = request;
        this.source = source;
    }

    @Nullable
    @Override
    public final Object get() {
        switch (type) {
            case 0:
                return AdRequest.successMessage(request, source);
            default:
                return AdRequest.failureMessage(request, source);
        }
    }
}
