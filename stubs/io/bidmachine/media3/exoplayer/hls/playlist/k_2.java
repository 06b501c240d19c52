// Stand-in for BidMachine's private media3 copy (ad SDK internals, not rebuilt): HlsMediaPlaylist.
package io.bidmachine.media3.exoplayer.hls.playlist;

public class k_2 {
}
