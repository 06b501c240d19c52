// Stand-in for BidMachine's repackaged Media3 ListenerSet.Event (ad SDK, not rebuilt).
package io.bidmachine.media3.common.util;

public interface h {
    void invoke(Object listener);
}
