// Stand-in for BidMachine's private media3 copy (ad SDK internals, not rebuilt): HlsPlaylistParserFactory (m = for the multivariant playlist, i = for a media playlist).
package io.bidmachine.media3.exoplayer.hls.playlist;

import io.bidmachine.media3.exoplayer.upstream.o_2;

public interface r_2 {
    o_2 m();
    o_2 i(n_2 playlist, k_2 previous);
}
