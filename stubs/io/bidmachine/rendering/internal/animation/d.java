// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): the animation factory role (R8 d): a gives the start state, f the end state of a change.
package io.bidmachine.rendering.internal.animation;

import android.view.View;

import io.bidmachine.rendering.model.f;

public interface d {
    c a(View view, f renderModel);

    c f(View view, f renderModel);
}
