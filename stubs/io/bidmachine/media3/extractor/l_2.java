// Stand-in for BidMachine's private media3 copy (not rebuilt): DiscardingTrackOutput (R8 l_2): takes samples and drops them.
package io.bidmachine.media3.extractor;

public class l_2 implements e0 {
    @Override public void c(io.bidmachine.media3.common.q_2 format) { }
    /**
     * Leaves data.position unchanged; media3 skips length bytes.
     */
    @Override public void d(io.bidmachine.media3.common.util.p_2 data, int length, int sampleDataPart) { }
    @Override public void b(long timeUs, int flags, int size, int offset, Object cryptoData) { }
}
