// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): a fullscreen ad's state machine (R8 e): c, e and g try a transition and say whether it was taken;
// the AtomicBoolean flags e (closed), j (shown), k (finished) and m (expired) mark one-time states; a enters a state.
package io.bidmachine.rendering.internal.state;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class e {
    public final Object e = new AtomicBoolean();
    public final Object j = new AtomicBoolean();
    public final Object k = new AtomicBoolean();
    public final Object m = new AtomicBoolean();
    public final List<Integer> states = new CopyOnWriteArrayList<>();
    private final AtomicBoolean loaded = new AtomicBoolean();
    private final AtomicBoolean loadFailed = new AtomicBoolean();
    private final AtomicBoolean visible = new AtomicBoolean();
    private final AtomicBoolean clicked = new AtomicBoolean();

    public void a(int state) {
        states.add(state);
    }

    /** The load result, once: true for loaded, false for failed. */
    public boolean c(boolean success) {
        return !loaded.get() && !loadFailed.get() && (success ? loaded : loadFailed).compareAndSet(false, true);
    }

    /** Visibility changes: true when it changes. */
    public boolean e(boolean shown) {
        return visible.compareAndSet(!shown, shown);
    }

    /** The first click. */
    public boolean g() {
        return clicked.compareAndSet(false, true);
    }
}
