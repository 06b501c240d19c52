// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): ImageData.
package io.bidmachine;

public interface ImageData {
    String getRemoteUrl();

    android.graphics.drawable.Drawable getImage();
}
