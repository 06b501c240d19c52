// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): VisibilityChange, hides (id 0) or shows (id 1) an element.
package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.internal.adform.VisibilityChanger;

public final class VisibilityChange implements Runnable {
    public final VisibilityChanger changer;
    public final ControllerState state;
    public final Integer visibility;
    public final int id;

    public VisibilityChange(VisibilityChanger changer, ControllerState state, Integer visibility, int id) {
        this.changer = changer;
        this.state = state;
        this.visibility = visibility;
        this.id = id;
    }

    @Override
    public void run() {
        changer.changeVisibility(id == 1, visibility);
    }
}
