// Stand-in for BidMachine's private media3 copy (ad SDK internals, not rebuilt): AudioProcessor.AudioFormat (R8 d).
package io.bidmachine.media3.common.audio;

public final class d {
    /** NOT_SET. */
    public static final d e = new d(-1, -1, -1);

    public final int sampleRate;
    public final int channelCount;
    public final int encoding;

    public d(int sampleRate, int channelCount, int encoding) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
    }
}
