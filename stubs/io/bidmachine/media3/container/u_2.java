// Stand-in for BidMachine's private media3 copy (ad SDK internals, not rebuilt): the user-data reader (R8 u_2) with
// its consumer.
package io.bidmachine.media3.container;

public class u_2 {
    public final Object consumer;

    public u_2(Object consumer) {
        this.consumer = consumer;
    }
}
