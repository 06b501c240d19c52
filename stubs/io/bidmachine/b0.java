// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): the one-time launch state (R8 b0); a = launched.
package io.bidmachine;

import java.util.concurrent.atomic.AtomicBoolean;

public class b0 {
    public final Object a = new AtomicBoolean();
}
