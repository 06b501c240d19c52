// Stand-in for AdSurge's renamed media3 DecoderInputBuffer (SDK not served).
package com.adsurge.adn.decoder;

import java.nio.ByteBuffer;

public class InputBuffer {
    public final int bufferReplacementMode;
    public ByteBuffer data;
    public long timeUs;
    public Object format;

    public InputBuffer(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
    }

    /**
     * Unlike media3, this stub grows the buffer without copying bytes already written, and it
     * never throws, even in mode 0.
     */
    public void ensureSpaceForWrite(int length) {
        if (data == null || data.capacity() < length) data = bufferReplacementMode == 2 ? ByteBuffer.allocateDirect(length) : ByteBuffer.allocate(length);
    }
}
