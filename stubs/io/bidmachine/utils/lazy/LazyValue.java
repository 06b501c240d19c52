// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): LazyValue, its lazily built log value (the same as its R8 b_2).
package io.bidmachine.utils.lazy;

public interface LazyValue extends b_2 {
}
