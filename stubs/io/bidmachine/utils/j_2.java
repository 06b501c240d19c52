// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): a tagged logger (R8 j_2).
package io.bidmachine.utils;

public class j_2 {
    public final String tag;

    public j_2(String tag) {
        this.tag = tag;
    }
}
