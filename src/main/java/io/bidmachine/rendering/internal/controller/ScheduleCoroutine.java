package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.internal.ScheduleTarget;
import io.bidmachine.rendering.utils.ThreadUtils;

/**
 * Looks up a renderer by key and, if it is a ScheduleTarget, posts a ScheduleTask with the delay.
 */
public final class ScheduleCoroutine extends ed.i_2 implements nd.g {
    public final long delay;
    public final String key;
    public final ControllerState controller;

    public ScheduleCoroutine(ControllerState controllerState, String str, cd.c continuation, long j) {
        super(2, continuation);
        this.controller = controllerState;
        this.key = str;
        this.delay = j;
    }

    @Override
    public final cd.c create(Object obj, cd.c continuation) {
        ControllerState controllerState = this.controller;
        String str = this.key;
        long j = this.delay;
        return new ScheduleCoroutine(controllerState, str, continuation, j);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScheduleCoroutine schedule = (ScheduleCoroutine) create((yd.c0) obj, (cd.c) obj2);
        xc.x_2 unit = xc.x_2.a;
        schedule.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        xc.a_2.f(obj);
        ControllerState controllerState = this.controller;
        String str = this.key;
        Object renderer = controllerState.getRenderer(str);
        // No renderer for the key is reported as "schedule" not found. A renderer of another type
        // is reported as a type mismatch.
        if (renderer == null) {
            ControllerState.onRendererNotFound(controllerState, "schedule", str);
        } else if (ScheduleTarget.class.isInstance(renderer)) {
            if (ScheduleTarget.class.isInstance(renderer)) {
                // Scheduling itself happens later, inside ScheduleTask.run on the thread
                // ThreadUtils posts to.
                ThreadUtils.post(new ScheduleTask(renderer, this.delay));
            }
        } else {
            ControllerState.onRendererTypeMismatch(controllerState, "schedule", str, "Schedule");
        }
        return xc.x_2.a;
    }
}
