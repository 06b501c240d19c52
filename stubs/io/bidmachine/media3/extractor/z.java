// Stand-in for BidMachine's private media3 copy (not rebuilt): SeekMap (R8 z).
package io.bidmachine.media3.extractor;

public interface z {
}
