// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): a media-cache entry (R8 r_2): file a, name b, length c, then ttl values and dates.
package io.bidmachine.util.cache;

import java.io.File;
import java.util.Date;

public class r_2 {
    public final File a;
    public final String b;
    public final long c, d, e, f;
    public final Date g, h;

    public r_2(File a, String b, long c, long d, long e, long f, Date g, Date h) {
        this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f; this.g = g; this.h = h;
    }
}
