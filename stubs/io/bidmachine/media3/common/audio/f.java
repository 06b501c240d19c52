// Stand-in for BidMachine's private media3 copy (ad SDK internals, not rebuilt): AudioProcessor (R8 f).
package io.bidmachine.media3.common.audio;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface f {
    /** EMPTY_BUFFER. */
    ByteBuffer a = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());
}
