// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): an MRAID orientation request (R8 t0_2).
package io.bidmachine.rendering.model;

public class t0_2 {
}
