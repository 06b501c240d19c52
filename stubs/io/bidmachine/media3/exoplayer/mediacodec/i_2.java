// Stand-in for BidMachine's private media3 copy (not rebuilt): the codec event callback (R8 i_2).
package io.bidmachine.media3.exoplayer.mediacodec;

public interface i_2 {
}
