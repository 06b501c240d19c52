// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): AdProcessCallback.
package io.bidmachine;

public interface AdProcessCallback {
    void processLoadSuccess();
    void processShowFail(io.bidmachine.utils.a_2 error);
    void processClicked();
    void processExpired();
    void processFillAd();
    void processShown();
    void processClosed();
    void processClickVerified();
    void processFinished();
    void processDestroy();
    void processLoadFail(io.bidmachine.utils.a_2 error);
}
