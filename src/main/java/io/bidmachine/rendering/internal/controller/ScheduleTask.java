/*
 * Runnable that creates a ScheduledTask for a renderer event handler, records it in that handler's
 * scheduledTasks, and posts it through ThreadUtils.
 */
package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.internal.RenderCallback;
import io.bidmachine.rendering.internal.RendererEventHandler;
import io.bidmachine.rendering.internal.ScheduleTarget;
import io.bidmachine.rendering.internal.ScheduledTask;
import io.bidmachine.rendering.utils.ThreadUtils;

public final class ScheduleTask implements Runnable {
    public final long delay;
    public final Object target;

    public ScheduleTask(Object target, long delay) {
        this.target = target;
        this.delay = delay;
    }

    // Registers a new task on the handler and runs it now or after the delay.
    @Override
    public final void run() {
        // The target must be both a ScheduleTarget and a RendererEventHandler, or this cast
        // throws.
        RendererEventHandler handler = (RendererEventHandler) ((ScheduleTarget) this.target);
        ScheduledTask task = new ScheduledTask(handler);
        handler.scheduledTasks.add(task);
        long time = (long) this.delay;
        task.delay = time;
        // The deadline is wall-clock time plus the delay, so a delay of 3000 at a current time of
        // 1000000 gives 1003000. A delay of zero or less skips postDelayed.
        task.deadline = System.currentTimeMillis() + time;
        if (task.delay > 0) {
            ThreadUtils.postDelayed(task, task.delay);
            return;
        }
        ThreadUtils.post(task);
    }
}
