// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): a video ad form's media callback.
package io.bidmachine.rendering.internal.adform.video;

public interface c {
}
