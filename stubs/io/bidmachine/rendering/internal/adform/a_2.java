// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): an ad form (R8 a_2); simulateClick clicks it and then tells the callback.
package io.bidmachine.rendering.internal.adform;

public class a_2 {
    public int clicks;

    public void simulateClick(io.bidmachine.iab.utils.i_2 callback) {
        clicks++;
        if (callback != null) callback.a();
    }

    public Object source;

    /** Its ad source. */
    public Object s() { return source; }
}
