// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): AdView, the view an ad renders in; it records what happens to it.
package io.bidmachine.rendering.ad.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import errors.AdError;

import io.bidmachine.rendering.ad.AdEventListener;
import io.bidmachine.rendering.internal.controller.AdController;
import io.bidmachine.util.viewabilitytracker.model.ViewabilityEvent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdView extends FrameLayout {
    public volatile AdEventListener listener;
    public final io.bidmachine.media3.exoplayer.b0 parentState = new io.bidmachine.media3.exoplayer.b0(0);
    public AdController adController;
    public final ViewGroup container;
    public final String tag = "AdView";
    public final LoadState loadState = new LoadState();
    public final List<String> events = new CopyOnWriteArrayList<>();

    public AdView(Context context) {
        super(context);
        container = new FrameLayout(context);
    }

    public void handleExpandFailed() { events.add("expandFailed"); }
    public void handleVisible(boolean viewable) { events.add("visible:" + viewable); }
    public void handleOutOfScreen() { events.add("outOfScreen"); }
    public void handleViewabilityEvent(ViewabilityEvent event, AdError error) { events.add("viewability:" + event + ":" + error); }

    /** The load result is taken once: the first tryComplete wins. */
    public static final class LoadState {
        private final AtomicBoolean completed = new AtomicBoolean();
        public volatile Boolean loaded;

        public boolean tryComplete(boolean success) {
            if (!completed.compareAndSet(false, true)) return false;
            loaded = success;
            return true;
        }
    }
}
