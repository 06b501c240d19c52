// Stand-in for the BidMachine SDK (ad service, not rebuilt): d0_2 (R8 names; called members only).
package io.bidmachine.media3.exoplayer.source;

public class d0_2 {
}
