// Stand-in for the BidMachine SDK (ad service, not rebuilt): ScreenshotCallback.
package io.bidmachine.rendering.internal.screenshot;

public interface ScreenshotCallback {
    void onNoResult();
    void onBitmapReady(android.graphics.Bitmap bitmap);
}
