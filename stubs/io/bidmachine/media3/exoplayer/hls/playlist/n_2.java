// Stand-in for BidMachine's private media3 copy (ad SDK internals, not rebuilt): HlsMultivariantPlaylist (n = EMPTY).
package io.bidmachine.media3.exoplayer.hls.playlist;

public class n_2 {
    public static final n_2 n = new n_2();
}
