// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): the coroutine that reads a player's playback state (the stand-in notes which placement was checked).
package io.bidmachine.rendering.internal.controller;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PlaybackStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ControllerState controller;
    public final String placementId;
    public final int kind;

    public PlaybackStateCoroutine(ControllerState controller, String placementId, Continuation continuation, int kind) {
        super(2, continuation);
        this.controller = controller;
        this.placementId = placementId;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new PlaybackStateCoroutine(controller, placementId, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PlaybackStateCoroutine) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        controller.reports.add("playback state checked: " + placementId);
        return kotlin.Unit.INSTANCE;
    }
}
