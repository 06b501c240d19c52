// Stand-in for the BidMachine SDK (ad service, not rebuilt): u_2 (R8 names; called members only).
package io.bidmachine.media3.exoplayer.source;

public class u_2 {
}
