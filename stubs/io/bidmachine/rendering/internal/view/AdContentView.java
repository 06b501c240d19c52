// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): AdContentView, the content of an ad with its controller state.
package io.bidmachine.rendering.internal.view;

import android.content.Context;
import android.widget.FrameLayout;

import io.bidmachine.rendering.internal.controller.ControllerState;

public class AdContentView extends FrameLayout {
    public final ControllerState controllerState;

    public AdContentView(Context context, ControllerState controllerState) {
        super(context);
        this.controllerState = controllerState;
    }
}
