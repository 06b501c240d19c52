// Stand-in for an R8-outlined media3 helper (BidMachine's shaded media3, not rebuilt): builds a format, sends it.
package media;

import io.bidmachine.media3.common.p_2;
import io.bidmachine.media3.common.q_2;
import io.bidmachine.media3.extractor.e0;

public final class FormatPublisher {
    private FormatPublisher() {
    }

    public static void publish(p_2 builder, e0 output) {
        output.c(new q_2(builder));
    }
}
