// Stand-in for the BidMachine SDK (ad service, not rebuilt): j0 (R8 names; called members only).
package io.bidmachine.iab.mraid;

public class j0 {
    /** The web view (c), whether it is loaded (d), e = tell the page its visibility. */
    public MraidWebView c;
    public final java.util.concurrent.atomic.AtomicBoolean d = new java.util.concurrent.atomic.AtomicBoolean();
    public Boolean reportedVisible;

    public void e(boolean visible) { reportedVisible = visible; }
}
