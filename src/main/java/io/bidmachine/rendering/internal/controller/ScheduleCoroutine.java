/*
 * Looks up the renderer under a key on the controller and, when it implements ScheduleTarget,
 * posts a ScheduleTask with the stored delay through ThreadUtils. A missing renderer, or a
 * renderer of another type, is reported to the controller under the "schedule" action name, and
 * nothing is posted.
 */
package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.internal.ScheduleTarget;
import io.bidmachine.rendering.utils.ThreadUtils;

public final class ScheduleCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final long delay;
    public final String key;
    public final ControllerState controller;

    public ScheduleCoroutine(ControllerState controllerState, String key, kotlin.coroutines.Continuation continuation, long delay) {
        super(2, continuation);
        this.controller = controllerState;
        this.key = key;
        this.delay = delay;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ScheduleCoroutine(this.controller, this.key, continuation, this.delay);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a copy bound to the given continuation and runs its body at once. The body has
        // no suspension point, so invoke returns the Unit value directly.
        ScheduleCoroutine schedule = (ScheduleCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = xc.x_2.a;
        schedule.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        xc.a_2.f(obj);
        ControllerState controllerState = this.controller;
        String str = this.key;
        Object renderer = controllerState.getRenderer(str);
        if (renderer == null) {
            ControllerState.onRendererNotFound(controllerState, "schedule", str);
        } else if (ScheduleTarget.class.isInstance(renderer)) {
            if (ScheduleTarget.class.isInstance(renderer)) {
                ThreadUtils.post(new ScheduleTask(renderer, this.delay));
            }
        } else {
            ControllerState.onRendererTypeMismatch(controllerState, "schedule", str, "Schedule");
        }
        return xc.x_2.a;
    }
}
