// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): a countdown ad form (R8 a_2): b sends its events, t is its image view.
package io.bidmachine.rendering.internal.adform.countdown;

public class a_2 {
    public final p6.c b;
    public final Object t;

    public a_2(p6.c b, Object t) {
        this.b = b;
        this.t = t;
    }
}
