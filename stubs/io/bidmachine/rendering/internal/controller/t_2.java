// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): the result listener of a URL opened for the controller (R8 t_2).
package io.bidmachine.rendering.internal.controller;

public class t_2 extends io.bidmachine.utils.d {
    public final c0 controller;
    public final String reporter;

    public t_2(c0 controller, String reporter) {
        super(null, null);
        this.controller = controller;
        this.reporter = reporter;
    }
}
