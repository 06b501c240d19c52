// Stand-in for BidMachine's private media3 copy (ad SDK internals, not rebuilt): SonicAudioProcessor (R8 i_2), its
// state only: c speed, d_3 pitch, e..h formats, k/m buffers, l short buffer, b output rate.
package io.bidmachine.media3.common.audio;

import java.nio.ByteBuffer;
import java.nio.ShortBuffer;

public class i_2 implements f {
    public float c;
    public float d_3;
    public d e;
    public d f_3;
    public d g;
    public d h;
    public ByteBuffer k;
    public ShortBuffer l;
    public ByteBuffer m;
    public int b;
}
