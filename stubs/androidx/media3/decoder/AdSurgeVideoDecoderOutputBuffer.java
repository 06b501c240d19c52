// Stand-in for AdSurge's video decoder output buffer (SDK not served): mode 1 = surface, else YUV.
package androidx.media3.decoder;

import java.nio.ByteBuffer;

public class AdSurgeVideoDecoderOutputBuffer extends a_2 {
    public interface Owner {
        void releaseOutputBuffer(AdSurgeVideoDecoderOutputBuffer buffer);
    }

    public final Owner owner;
    public int mode;
    public Object format;
    public ByteBuffer supplementalData;

    public AdSurgeVideoDecoderOutputBuffer(Owner owner) {
        this.owner = owner;
    }

    public void init(long timeUs, int mode, ByteBuffer supplementalData) {
        this.timeUs = timeUs;
        this.mode = mode;
        this.supplementalData = supplementalData;
    }

    @Override
    public void release() {
        owner.releaseOutputBuffer(this);
    }
}
