// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): the close handler (R8 a_2).
package io.bidmachine.iab.view;

public interface a_2 {
    void c();
}
