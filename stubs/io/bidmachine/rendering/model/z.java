// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): a rendering model (R8 z).
package io.bidmachine.rendering.model;

public enum z {
    OnComplete;
}
