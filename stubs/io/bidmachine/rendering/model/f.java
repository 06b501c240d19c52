// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): animation parameters (R8 f): which change of a view is animated.
package io.bidmachine.rendering.model;

public enum f {
    Appear, Disappear
}
