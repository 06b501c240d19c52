/*
 * Adapts renderer media callbacks for one controller. Mute and unmute are passed on with
 * MediaEvent values through the event source given at construction, while start and stop go to the
 * controller's video controls listener.
 */
package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.internal.RendererEventHandler;
import io.bidmachine.rendering.model.MediaEvent;

public final class MediaEventListener extends RendererEventHandler {
    public final ControllerState controller;

    public MediaEventListener(ControllerState controllerState, p6.c eventSource) {
        super(eventSource);
        this.controller = controllerState;
    }

    @Override
    public String getKey() {
        return (String) eventSource.c;
    }

    @Override
    public void onMute(Integer num) {
        // The mute value is wrapped in a one-element array as the argument list that goes with
        // OnMute.
        eventSource.m(MediaEvent.OnMute, new Object[]{num});
    }

    @Override
    public void onStart() {
        // The listener is read once into a local so the null check and the call use the same
        // reference. With no listener set, the event is dropped.
        VideoControlsListener listener = this.controller.videoControlsListener;
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public void onStop() {
        VideoControlsListener listener = this.controller.videoControlsListener;
        if (listener != null) {
            listener.onStop();
        }
    }

    @Override
    public void onUnMute(Integer num) {
        eventSource.m(MediaEvent.OnUnMute, new Object[]{num});
    }
}
