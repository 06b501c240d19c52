package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.internal.ProgressListener;
import io.bidmachine.rendering.utils.ThreadUtils;

/**
 * Looks up the renderer by key and posts its progress update through ThreadUtils.
 */
public final class ProgressCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final long duration;
    public final long position;
    public final float rate;
    public final String key;
    public final ControllerState controller;

    public ProgressCoroutine(ControllerState controllerState, String str, kotlin.coroutines.Continuation continuation, long j, long j2, float f) {
        super(2, continuation);
        this.controller = controllerState;
        this.key = str;
        this.position = j;
        this.duration = j2;
        this.rate = f;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ControllerState controllerState = this.controller;
        String str = this.key;
        long j = this.position;
        long j2 = this.duration;
        float f = this.rate;
        return new ProgressCoroutine(controllerState, str, continuation, j, j2, f);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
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
        Object renderer = controllerState.getRenderer(str);
        // A missing renderer and a renderer of the wrong type are reported separately, each tagged
        // "progress" with the key.
        if (renderer == null) {
            ControllerState.onRendererNotFound(controllerState, "progress", str);
        } else if (ProgressListener.class.isInstance(renderer)) {
            if (ProgressListener.class.isInstance(renderer)) {
                long j = this.duration;
                float f = this.rate;
                // The listener is not called from this coroutine. It is called later, from the
                // task that ThreadUtils runs.
                ThreadUtils.post(new ProgressTask(renderer, this.position, j, f));
            }
        } else {
            ControllerState.onRendererTypeMismatch(controllerState, "progress", str, "Progress");
        }
        return xc.x_2.a;
    }
}
