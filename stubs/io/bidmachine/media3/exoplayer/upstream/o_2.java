// Stand-in for BidMachine's private media3 copy (ad SDK internals, not rebuilt): ParsingLoadable.Parser (R8 o_2).
package io.bidmachine.media3.exoplayer.upstream;

/**
 * Declares no parse method, unlike media3's Parser.
 */
public interface o_2 {
}
