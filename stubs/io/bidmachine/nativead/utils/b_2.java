// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): an image loader over an executor (R8 b_2).
package io.bidmachine.nativead.utils;

import java.util.concurrent.Executor;

public class b_2 {
    public final Executor executor;
    public b_2(Executor executor) { this.executor = executor; }
}
