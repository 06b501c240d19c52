// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): the broken-creative detector (R8 e): its ids a and b, config c, listener d_3 (c_3 = its controller), sent results f, i = undecided, k = start time.
package io.bidmachine.rendering.internal.detector.brokencreative;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class e {
    public final Object a;
    public final Object b;
    public final Config c;
    public final Listener d_3;
    public final List<Object> f = new CopyOnWriteArrayList<>();
    public final AtomicBoolean i = new AtomicBoolean();
    public final long k = System.currentTimeMillis();
    public boolean running = true;

    public e(Object a, Object b, Config c, Listener d_3) { this.a = a; this.b = b; this.c = c; this.d_3 = d_3; }

    /** Whether it still runs. */
    public boolean a() { return running; }

    /** Stops it. */
    public void c() { running = false; }

    /** c = results only when met, d = repeat results, e = when to stop, f = viewed share to meet. */
    public static class Config {
        public final boolean c, d;
        public final io.bidmachine.rendering.model.y0 e;
        public final double f;

        public Config(boolean c, boolean d, io.bidmachine.rendering.model.y0 e, double f) { this.c = c; this.d = d; this.e = e; this.f = f; }
    }

    public static class Listener {
        public final Object c_3;

        public Listener(Object c_3) { this.c_3 = c_3; }
    }
}
