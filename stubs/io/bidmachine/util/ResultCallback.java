// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): ResultCallback.
package io.bidmachine.util;

public interface ResultCallback {
    void onResult(Object result);

    void onError(Throwable error);
}
