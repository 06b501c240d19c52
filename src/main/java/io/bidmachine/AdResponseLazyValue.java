/*
 * Defers building a log message about an ad response until get is called, choosing the text by the
 * type code fixed at construction. Codes 0 to 15 delegate to message builders on the request,
 * response, process-callback and ad object classes. Codes 16 and 17 format receive and remove
 * lines directly, and any other code falls through to a store line.
 */
package io.bidmachine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.bidmachine.utils.lazy.LazyValue;

public final class AdResponseLazyValue implements LazyValue {

    @NonNull
    public final AdResponse response;
    public final int type;

    public AdResponseLazyValue(int type, @NonNull AdResponse response) {
        this.type = type;
        this.response = response;
    }

    @Nullable
    @Override
    public final Object get() {
        switch (type) {
            case 1:
                return AdRequest.responseMessage(response);
            case 2:
                return AdResponse.attachedMessage(response);
            case 3:
                return AdResponse.detachedMessage(response);
            case 4:
                return AdResponse.expiredMessage(response);
            case 5:
                return AdResponse.destroyedMessage(response);
            case 6:
                return AdResponse.loadedMessage(response);
            case 7:
                return AdResponse.shownMessage(response);
            case 8:
                return AdResponseAdProcessCallback.loadedMessage(response);
            case 9:
                return AdResponseAdProcessCallback.shownMessage(response);
            case 10:
                return AdResponseAdProcessCallback.impressionMessage(response);
            case 11:
                return AdResponseAdProcessCallback.clickedMessage(response);
            case 12:
                return AdResponseAdProcessCallback.closedMessage(response);
            case 13:
                return AdResponseAdProcessCallback.finishedMessage(response);
            case 14:
                return AdResponseAdProcessCallback.expiredMessage(response);
            case 15:
                return AdResponseAdProcessCallback.destroyedMessage(response);
            case 16:
                // String.format uses the response's toString, so code 16 reads "receive - "
                // followed by that text.
                return String.format("receive - %s", response);
            case 17:
                return String.format("remove - %s", response);
            case 0:
                return AdObjectImpl.responseMessage(response);
            default:
                // Every unlisted code, including negative ones, ends here; for example, code 18
                // gives "store - " plus the response.
                return String.format("store - %s", response);
        }
    }
}
