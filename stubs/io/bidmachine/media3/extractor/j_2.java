// Stand-in for BidMachine's private media3 copy (ad SDK internals, not rebuilt): DefaultExtractorInput (R8 j_2):
// e position, g peek position.
package io.bidmachine.media3.extractor;

public class j_2 {
    public final io.bidmachine.media3.datasource.h reader;
    public final long length;
    public long e;
    public int g;

    public j_2(io.bidmachine.media3.datasource.h reader, long position, long length) {
        this.reader = reader;
        this.e = position;
        this.length = length;
    }
}
