// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): a rendering model (R8 d0_2).
package io.bidmachine.rendering.model;

public class d0_2 {
}
