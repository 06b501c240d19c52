// Stand-in for BidMachine's private media3 copy (not rebuilt): an IOException kind (R8 q_2; HttpDataSource.CleartextNotPermittedException).
package io.bidmachine.media3.datasource;

import java.io.IOException;

public class q_2 extends IOException {
    /**
     * Takes any message; media3's sets a fixed one.
     */
    public q_2(String message) { super(message); }
}
