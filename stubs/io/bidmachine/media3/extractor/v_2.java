// Stand-in for BidMachine's private media3 copy (ad SDK internals, not rebuilt): R8-merged class; kind 1 is Mp4WebvttParser.
package io.bidmachine.media3.extractor;

public class v_2 implements io.bidmachine.media3.extractor.text.l_2 {
    public final int kind;
    public v_2(int kind) { this.kind = kind; }
}
