// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): when a broken-creative detector is done (R8 y0).
package io.bidmachine.rendering.model;

public enum y0 { ValidCreative, BrokenCreative, Never }
