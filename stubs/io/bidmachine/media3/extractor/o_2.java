// Stand-in for BidMachine's private media3 copy (ad SDK internals, not rebuilt): ExtractorOutput (R8 o_2).
package io.bidmachine.media3.extractor;

public interface o_2 {
    e0 track(int id, int type);

    void endTracks();

    /** seekMap. */
    void i(z seekMap);
}
