// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): ProgressListener.
package io.bidmachine.rendering.internal;

public interface ProgressListener {
    void onProgress(long position, long duration, float rate);
}
