// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): a rendering model (R8 f0).
package io.bidmachine.rendering.model;

public class f0 {
}
