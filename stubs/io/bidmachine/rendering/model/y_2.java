// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): a rendering event (R8 y_2): a = its key, b = its target, c = its value, d_3 = the groups it is for.
package io.bidmachine.rendering.model;

import java.util.List;

public class y_2 {
    public final int a;
    public final String b;
    public final Object c;
    public final List d_3;

    public y_2(int a, String b, Object c, List d_3) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d_3 = d_3;
    }
}
