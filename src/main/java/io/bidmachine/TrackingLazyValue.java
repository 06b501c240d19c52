/*
 * Defers building a log message about an error until get is called. Types 1 and 2 give
 * load-failure and show-failure messages, type 0 gives the request error message, and any other
 * type gives a line saying a tracking failure is being sent to the server.
 */
package io.bidmachine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.bidmachine.utils.a_2;
import io.bidmachine.utils.lazy.LazyValue;

public final class TrackingLazyValue implements LazyValue {

    @NonNull
    public final a_2 source;
    public final int type;

    public TrackingLazyValue(@NonNull a_2 error, int type) {
        this.type = type;
        this.source = error;
    }

    @Nullable
    @Override
    public final Object get() {
        switch (type) {
            case 1:
                return AdResponseAdProcessCallback.loadFailedMessage(source);
            case 2:
                return AdResponseAdProcessCallback.showFailedMessage(source);
            case 0:
                return AdRequest.errorMessage(source);
            default:
                return "Dispatching tracking fail to server - " + source;
        }
    }
}
