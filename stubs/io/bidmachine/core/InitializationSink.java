// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): InitializationSink, where an init request reports back.
package io.bidmachine.core;

public interface InitializationSink {
    void onSuccess(Object response);

    void onFail(Object result);
}
