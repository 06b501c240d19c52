// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): the MRAID controller (R8 o_2): e its view, b/c its
// shown/finished flags.
package io.bidmachine.iab.mraid;

import android.content.Context;
import java.util.concurrent.atomic.AtomicBoolean;

public class o_2 {
    /** The view listener the builder takes (d) and the measuring callback (f). */
    public Object d;
    public Object f;
    /** The controller's view: r() is its activity context, if any. */
    public interface View {
        Context r();

        Context getContext();
    }

    public View e;
    public final AtomicBoolean b = new AtomicBoolean();
    public final AtomicBoolean c = new AtomicBoolean();
}
