// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): one tracked media of a creative (R8 o_2): a = viewed, b.c = its weight.
package io.bidmachine.rendering.model;

public class o_2 {
    public final boolean a;
    public final Weight b;

    public o_2(boolean a, double weight) { this.a = a; this.b = new Weight(weight); }

    public static class Weight {
        public final Number c;
        public Weight(Number c) { this.c = c; }
    }
}
