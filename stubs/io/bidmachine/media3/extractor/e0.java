// Stand-in for BidMachine's private media3 copy (ad SDK internals, not rebuilt): TrackOutput (R8 e0): c format,
// d sample data, b sample metadata.
package io.bidmachine.media3.extractor;

import io.bidmachine.media3.common.q_2;
import io.bidmachine.media3.common.util.p_2;

public interface e0 {
    void c(q_2 format);

    void d(p_2 data, int length, int sampleDataPart);

    void b(long timeUs, int flags, int size, int offset, Object cryptoData);
}
