// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): MessageReceiver.
package io.bidmachine.rendering.internal;

public interface MessageReceiver {
    void onMessage(String message);
}
