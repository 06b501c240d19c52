// Stand-in for an R8-merged class filed under BidMachine's media3 (analytics.d); kind 27 tells a controller state it collapsed.
package io.bidmachine.media3.exoplayer.analytics;

import io.bidmachine.rendering.internal.controller.ControllerState;

public final class d {
    public final int kind;

    public d(int kind) {
        this.kind = kind;
    }

    public void execute(ControllerState state) {
        state.expanded = false;
    }
}
