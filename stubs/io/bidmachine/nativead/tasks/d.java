// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): a native-asset task (R8 d) with its owner h.
package io.bidmachine.nativead.tasks;

public class d {
    public Object h;

    public Object owner;
    public Object loader;
    public Object callback;
    public String url;

    public d() {
    }

    /** As a native image download: owner, the image loader, its callback and the URL. */
    public d(Object owner, io.bidmachine.rendering.d loader, Object callback, String url) {
        this.owner = owner;
        this.loader = loader;
        this.callback = callback;
        this.url = url;
    }
}
