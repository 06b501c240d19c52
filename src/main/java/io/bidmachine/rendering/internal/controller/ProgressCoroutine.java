/*
 * Delivers one progress update to the renderer registered under a key. The body looks the renderer
 * up on the controller, checks that it implements ProgressListener, and posts a ProgressTask
 * carrying position, duration and rate through ThreadUtils. A missing renderer, or one of another
 * type, is reported to the controller under the "progress" action name, and nothing is posted.
 */
package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.internal.ProgressListener;
import io.bidmachine.rendering.utils.ThreadUtils;

public final class ProgressCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final long duration;
    public final long position;
    public final float rate;
    public final String key;
    public final ControllerState controller;

    public ProgressCoroutine(ControllerState controllerState, String key, kotlin.coroutines.Continuation continuation, long position, long duration, float rate) {
        super(2, continuation);
        this.controller = controllerState;
        this.key = key;
        this.position = position;
        this.duration = duration;
        this.rate = rate;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Copies every captured value into the new instance, so each created instance delivers the
        // same update.
        return new ProgressCoroutine(this.controller, this.key, continuation, this.position, this.duration, this.rate);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs its body straight away.
        // The body has no suspension point, so the Unit value comes back at once.
        ProgressCoroutine progress = (ProgressCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = xc.x_2.a;
        progress.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        xc.a_2.f(obj);
        ControllerState controllerState = this.controller;
        String str = this.key;
        // The lookup happens when the body runs, not when the coroutine is built, so a renderer
        // removed in between is reported as not found.
        Object renderer = controllerState.getRenderer(str);
        if (renderer == null) {
            ControllerState.onRendererNotFound(controllerState, "progress", str);
        } else if (ProgressListener.class.isInstance(renderer)) {
            if (ProgressListener.class.isInstance(renderer)) {
                // The listener is not called here; onProgress runs later, when ThreadUtils runs
                // the posted task.
                ThreadUtils.post(new ProgressTask(renderer, this.position, this.duration, this.rate));
            }
        } else {
            ControllerState.onRendererTypeMismatch(controllerState, "progress", str, "Progress");
        }
        return xc.x_2.a;
    }
}
