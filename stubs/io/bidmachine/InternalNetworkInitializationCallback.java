// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): InternalNetworkInitializationCallback.
package io.bidmachine;

public interface InternalNetworkInitializationCallback {
    void onSuccess(NetworkAdapter adapter);

    void onFail(NetworkAdapter adapter, String message);
}
