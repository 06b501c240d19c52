// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): an HTML ad form (R8 b_2); A reports a load error.
package io.bidmachine.rendering.internal.adform.html;

public interface b_2 {
    void A(de.u_2 error);
    /** Loads the HTML. */
    void B(String html);
}
