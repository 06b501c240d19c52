// Stand-in for BidMachine's private media3 copy (ad SDK internals, not rebuilt): Extractor (R8 m_2): b sniffs,
// c initialises with an output.
package io.bidmachine.media3.extractor;

import java.io.IOException;

public interface m_2 {
    boolean b(j_2 input) throws IOException;

    Object getSniffFailureDetails();

    void c(o_2 output);
}
