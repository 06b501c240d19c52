// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): an image load task (R8 a_2): e = the weak ImageView, f = the logger, g = the drawable.
package io.bidmachine.nativead.utils;

public class a_2 {
    public Object e;
    public Object f;
    public Object g;
}
