// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): a native ad (R8 h); d = its delayed impression step.
package io.bidmachine.nativead;

public class h {
    public boolean impressionTracked;
    public static void d(h ad) { ad.impressionTracked = true; }

    /** The native ad's icon (k) and main image (l). */
    public io.bidmachine.ImageDataImpl k;
    public io.bidmachine.ImageDataImpl l;
    public io.bidmachine.AdProcessCallback adProcessCallback;
    public io.bidmachine.AdProcessCallback getAdProcessCallback() { return adProcessCallback; }
}
