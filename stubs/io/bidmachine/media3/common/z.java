// Stand-in for BidMachine's private media3 copy: MediaItem (b = its DRM configuration).
package io.bidmachine.media3.common;

public class z {
    public Object b;
}
