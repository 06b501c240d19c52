// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): ImageDataImpl: a remote image, its local copy and its drawable.
package io.bidmachine;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public class ImageDataImpl implements ImageData {
    private final String remoteUrl;
    private Uri localUri;
    private Drawable image;

    public ImageDataImpl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    @Override
    public String getRemoteUrl() {
        return remoteUrl;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public void setLocalUri(Uri localUri) {
        this.localUri = localUri;
    }

    @Override
    public Drawable getImage() {
        return image;
    }

    public void setImage(Drawable image) {
        this.image = image;
    }
}
