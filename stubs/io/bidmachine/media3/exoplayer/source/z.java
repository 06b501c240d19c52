// Stand-in for the BidMachine SDK (ad service, not rebuilt): z (R8 names; called members only).
package io.bidmachine.media3.exoplayer.source;

public class z {
}
