// Stand-in for BidMachine's private media3 copy (ad SDK internals, not rebuilt): UnrecognizedInputFormatException
// (R8 i1).
package io.bidmachine.media3.exoplayer.source;

import java.io.IOException;

/**
 * Extends IOException, so catching g0_2 misses it; media3's is a ParserException.
 */
public class i1 extends IOException {
    public final boolean contentIsMalformed;
    public final int dataType;

    public i1(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
        this.dataType = dataType;
    }
}
