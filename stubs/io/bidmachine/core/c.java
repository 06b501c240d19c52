// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): an API request callback (R8 c): failure and cancel.
package io.bidmachine.core;

public interface c {
    void d(Object error);

    void onCanceled();
}
