// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): a load-callback holder (R8 v1_2).
package io.bidmachine;

public class v1_2 {
    public Object b;

    public v1_2() {
    }

    public v1_2(Object b) {
        this.b = b;
    }
}
