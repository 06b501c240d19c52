// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): the ad's animation event interceptor (R8 b_2): a holds the animators by view id, b gives the current view id (-1 for none), c lists the events it checks.
package io.bidmachine.rendering.internal.animation;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import kotlin.jvm.functions.Function0;

public class b_2 {
    public static final Set<Object> c = new CopyOnWriteArraySet<>();
    public final app.support.Multiplexer a;
    public final Function0 b;

    public b_2(app.support.Multiplexer a, Function0 b) { this.a = a; this.b = b; }
}
