// Stand-in for the BidMachine SDK (ad service, not rebuilt): k_2 (R8 names; called members only).
package io.bidmachine.media3.exoplayer.audio;

public class k_2 {
}
