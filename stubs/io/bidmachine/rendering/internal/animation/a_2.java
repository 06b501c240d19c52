// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): a view animator (R8 a_2): b prepares, c runs, a releases; e_3 is set while it runs.
package io.bidmachine.rendering.internal.animation;

import android.view.View;
import io.bidmachine.rendering.model.f;

public abstract class a_2 {
    public final java.util.concurrent.atomic.AtomicBoolean e_3 = new java.util.concurrent.atomic.AtomicBoolean();

    public abstract void a();

    public abstract void b(View view, f params);

    public abstract void c(View view, f params, Runnable onStart, Runnable onEnd, boolean immediate);
}
