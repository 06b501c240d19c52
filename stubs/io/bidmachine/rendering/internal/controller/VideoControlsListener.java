// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): VideoControlsListener.
package io.bidmachine.rendering.internal.controller;

public interface VideoControlsListener {
    void onStart();
    void onStop();
    void onStateChecked();
}
