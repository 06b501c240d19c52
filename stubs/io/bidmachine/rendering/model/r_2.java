// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): a broken-creative detector result (R8 r_2): met (1.0/0.0), detector ids, time taken and the media weighed.
package io.bidmachine.rendering.model;

import java.util.List;
import java.util.Objects;

public class r_2 {
    public final double a;
    public final Object b, c;
    public final long d;
    public final List<?> e;

    public r_2(double a, Object b, Object c, long d, List<?> e) { this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; }

    /** Equal results (time aside) are one result, so a repeat is not sent twice. */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof r_2)) return false;
        r_2 r = (r_2) o;
        return a == r.a && Objects.equals(b, r.b) && Objects.equals(c, r.c) && Objects.equals(e, r.e);
    }

    @Override
    public int hashCode() { return Objects.hash(a, b, c, e); }
}
