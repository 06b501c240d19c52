// Stand-in for BidMachine's private media3 copy (ad SDK internals, not rebuilt): an R8-renamed marker interface (extractor.f).
package io.bidmachine.media3.extractor;

public interface f {
}
