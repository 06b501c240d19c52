// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): RendererEventHandler, a renderer's event hooks and its scheduled tasks.
package io.bidmachine.rendering.internal;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class RendererEventHandler {
    public final p6.c eventSource;
    public final List<ScheduledTask> scheduledTasks = new CopyOnWriteArrayList<>();

    protected RendererEventHandler(p6.c eventSource) {
        this.eventSource = eventSource;
    }

    public abstract String getKey();
    public abstract void onMute(Integer volume);
    public abstract void onUnMute(Integer volume);
    public abstract void onStart();
    public abstract void onStop();
}
