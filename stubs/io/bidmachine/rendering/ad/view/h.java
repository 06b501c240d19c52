// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): a fullscreen ad's state callbacks (R8 h).
package io.bidmachine.rendering.ad.view;

import io.bidmachine.rendering.model.r_2;
import io.bidmachine.rendering.model.t0_2;
import io.bidmachine.util.viewabilitytracker.model.ViewabilityEvent;

public interface h {
    void d(Object o);
    void e(de.u_2 error, Object o);
    void g(Object o);
    void h(Object o);
    void i(Object o, t0_2 renderResult);
    void m(Object o, r_2 renderEvent);
    void onAdExpired(Object o);
    void onAdLoaded(Object o);
    void p(Object o);
    void q(Object o);
    void t(Object o, ViewabilityEvent event, de.u_2 error);
    void x(de.u_2 error, Object o);
}
