// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): a click callback (R8 i_2).
package io.bidmachine.iab.utils;

public interface i_2 {
    void a();
}
