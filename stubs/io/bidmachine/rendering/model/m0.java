// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): an OM SDK part of an ad phase (R8 m0); a is its source.
package io.bidmachine.rendering.model;

public class m0 {
    public final Object a;

    public m0(Object a) { this.a = a; }
}
