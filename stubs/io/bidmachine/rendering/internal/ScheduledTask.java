// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): ScheduledTask; when run it leaves its handler's list.
package io.bidmachine.rendering.internal;

public class ScheduledTask implements Runnable {
    public final RendererEventHandler handler;
    public long delay;
    public long deadline;

    public ScheduledTask(RendererEventHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.scheduledTasks.remove(this);
    }
}
