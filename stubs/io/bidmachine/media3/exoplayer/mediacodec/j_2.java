// Stand-in for BidMachine's private media3 copy (not rebuilt): MediaCodecAdapter.Factory (R8 j_2).
package io.bidmachine.media3.exoplayer.mediacodec;

import java.io.IOException;

public interface j_2 {
    k_2 h(dispatch.CodecConfig configuration) throws IOException;
}
