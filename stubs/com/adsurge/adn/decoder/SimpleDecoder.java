// Stand-in for AdSurge's renamed media3 SimpleDecoder (SDK not served): buffer pools only, no decode thread.
package com.adsurge.adn.decoder;

import androidx.media3.decoder.a_2;

import java.util.ArrayDeque;

public abstract class SimpleDecoder {
    private final ArrayDeque<a_2> availableOutputBuffers = new ArrayDeque<>();
    private final InputBuffer[] inputBuffers;
    private long outputStartTimeUs = Long.MIN_VALUE;
    public boolean released;

    public SimpleDecoder(InputBuffer[] inputBuffers, a_2[] outputBuffers) {
        this.inputBuffers = inputBuffers;
        for (int i = 0; i < inputBuffers.length; i++) inputBuffers[i] = createInputBuffer();
        for (int i = 0; i < outputBuffers.length; i++) availableOutputBuffers.add(outputBuffers[i] = createOutputBuffer());
    }

    public abstract String getLibraryName();

    public abstract InputBuffer createInputBuffer();

    public abstract a_2 createOutputBuffer();

    public abstract DecodeException createUnexpectedDecodeError(Throwable error);

    public abstract DecodeException decode(InputBuffer inputBuffer, a_2 outputBuffer, boolean reset);

    public final void setInitialInputBufferSize(int size) {
        for (InputBuffer buffer : inputBuffers) buffer.ensureSpaceForWrite(size);
    }

    public final void setOutputStartTimeUs(long outputStartTimeUs) {
        this.outputStartTimeUs = outputStartTimeUs;
    }

    public final boolean shouldRender(long timeUs) {
        return timeUs >= outputStartTimeUs;
    }

    public void releaseOutputBuffer(a_2 buffer) {
        synchronized (availableOutputBuffers) {
            buffer.shouldBeSkipped = false;
            availableOutputBuffers.add(buffer);
        }
    }

    /**
     * This only sets the flag. The stub starts no decode thread, so nothing here ever runs
     * decode(), whereas media3's release stops and joins that thread.
     */
    public void release() {
        released = true;
    }
}
