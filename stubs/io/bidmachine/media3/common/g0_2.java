// Stand-in for BidMachine's private media3 copy (not rebuilt): ParserException (R8 g0_2).
package io.bidmachine.media3.common;

import java.io.IOException;

public class g0_2 extends IOException {
    /**
     * Keeps only a message; media3's also keeps the malformed flag and data type.
     */
    public g0_2(String message) { super(message); }
}
