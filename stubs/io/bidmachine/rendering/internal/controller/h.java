// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): the ad controller's action listener (R8 h); it records each action.
package io.bidmachine.rendering.internal.controller;

import java.util.ArrayList;
import java.util.List;

public class h {
    public final List<Object> actions = new ArrayList<>();

    /** A URL is being opened. */
    public void e() { actions.add("open"); }

    /** A model value arrived. */
    public void g(io.bidmachine.rendering.model.t0_2 value) { actions.add(value); }

    public void c() { actions.add("c"); }

    public void b() { actions.add("b"); }

    public void g() { actions.add("g"); }
}
