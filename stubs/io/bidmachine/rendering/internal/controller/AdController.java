// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): AdController.
package io.bidmachine.rendering.internal.controller;

public class AdController {
    public final String tag;
    public final ControllerState controllerState;

    public AdController(String tag, ControllerState controllerState) {
        this.tag = tag;
        this.controllerState = controllerState;
    }
}
