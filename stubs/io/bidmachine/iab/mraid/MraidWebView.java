// Stand-in for the BidMachine SDK (ad service, not rebuilt): MraidWebView (R8 names; called members only).
package io.bidmachine.iab.mraid;

public class MraidWebView {
    /** b = resume, a = pause. */
    public boolean resumed;

    public void b() { resumed = true; }

    public void a() { resumed = false; }
}
