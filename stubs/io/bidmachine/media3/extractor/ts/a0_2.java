// Stand-in for BidMachine's private media3 copy (ad SDK internals, not rebuilt): SectionPayloadReader (R8 a0_2).
package io.bidmachine.media3.extractor.ts;

import io.bidmachine.media3.common.util.p_2;
import io.bidmachine.media3.common.util.u_2;
import io.bidmachine.media3.extractor.o_2;

public interface a0_2 {
    void a(p_2 data);

    void c(u_2 timestampAdjuster, o_2 output, e0 idGenerator);
}
