// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): BrokenCreativeTask, one round of broken-creative detection: its algorithms, the items still pending,
// the results so far and what to call with them.
package io.bidmachine.rendering.internal.detector.brokencreative;

import io.bidmachine.rendering.model.AdConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

public class BrokenCreativeTask implements Runnable {
    public final ArrayList<Object> algorithms;
    public final double scale;
    public final Executor executor;
    public final Function1<List<AdConfig>, ?> onResults;
    public final List<AdConfig> results = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<TrackedItem> pending = new CopyOnWriteArrayList<>();
    public final AtomicBoolean cancelled = new AtomicBoolean();

    public BrokenCreativeTask(ArrayList<Object> algorithms, double scale, Executor executor, Function1<List<AdConfig>, ?> onResults) {
        this.algorithms = algorithms;
        this.scale = scale;
        this.executor = executor;
        this.onResults = onResults;
    }

    public void onComplete(List<AdConfig> results) {
        onResults.invoke(results);
    }

    /** The screenshot this round analyses is taken by the renderer; the stand-in takes none. */
    @Override
    public void run() {
    }

    /** Runs detection items; false when an item is refused. */
    public interface Executor {
        boolean submit(Runnable item);
    }
}
