// Stand-in for BidMachine's private media3 copy (ad SDK internals, not rebuilt): HlsPlaylistParser over a multivariant playlist and the previous media playlist.
package io.bidmachine.media3.exoplayer.hls.playlist;

public class q_2 implements io.bidmachine.media3.exoplayer.upstream.o_2 {
    public final n_2 multivariantPlaylist;
    public final k_2 previousMediaPlaylist;
    /**
     * Only stores the playlists; o_2 here declares no parse method.
     */
    public q_2(n_2 multivariantPlaylist, k_2 previousMediaPlaylist) {
        this.multivariantPlaylist = multivariantPlaylist;
        this.previousMediaPlaylist = previousMediaPlaylist;
    }
}
