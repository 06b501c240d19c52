/*
 * Receives the Boolean result of a playback check for one placement. A true result hands a new
 * PlaybackStateCoroutine for that placement, with the renderer state's scope and dispatcher, to
 * e0.G. The video controls listener is then told the check finished.
 */
package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.internal.state.RendererState;
import io.bidmachine.util.ResultCallback;
import yd.e0;

public final class PlaybackStateCallback implements ResultCallback {
    public final ControllerState controller;
    public final String placementId;

    public PlaybackStateCallback(ControllerState controllerState, String placementId) {
        this.controller = controllerState;
        this.placementId = placementId;
    }

    @Override
    public void onError(Throwable th) {
        // On error the throwable goes only to ve.a_2.f, and onStateChecked is not called on this
        // path.
        ve.a_2.f(th);
    }

    @Override
    public void onResult(Object o) {
        // Unboxing means a null result throws NullPointerException here.
        boolean z = (Boolean) o;
        ControllerState controllerState = this.controller;
        RendererState rendererState = controllerState.rendererState;
        if (z) {
            e0.G(rendererState.getScope(), rendererState.dispatcherProvider.getDispatcher(), null, new PlaybackStateCoroutine(controllerState, this.placementId, null, 0), 2);
        }
        // Runs after the true branch and also for a false result, so the listener hears of every
        // completed check.
        VideoControlsListener listener = controllerState.videoControlsListener;
        if (listener != null) {
            listener.onStateChecked();
        }
    }
}
