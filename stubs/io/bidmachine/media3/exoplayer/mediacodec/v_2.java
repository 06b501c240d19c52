// Stand-in for BidMachine's private media3 copy (not rebuilt): SynchronousMediaCodecAdapter (R8 v_2).
package io.bidmachine.media3.exoplayer.mediacodec;

import android.media.MediaCodec;

public class v_2 implements k_2 {
    public final MediaCodec codec; public final i_2 callback;
    public v_2(MediaCodec codec, i_2 callback) { this.codec = codec; this.callback = callback; }
    @Override public void release() { codec.release(); }
}
