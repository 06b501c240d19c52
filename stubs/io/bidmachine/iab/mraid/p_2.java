// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): the MRAID controller listener (R8 p_2).
package io.bidmachine.iab.mraid;

import io.bidmachine.iab.b_2;
import io.bidmachine.iab.utils.m_2;
import io.bidmachine.rendering.model.t0_2;

public interface p_2 {
    void e(o_2 controller, String url, m_2 callback);

    void f(o_2 controller, t0_2 orientation);

    void g(o_2 controller, b_2 error);

    void h(o_2 controller);

    void i(o_2 controller, String url, m_2 callback);

    void j(o_2 controller);

    void k(o_2 controller, b_2 error);

    void n(o_2 controller, String url, m_2 callback);

    void o(o_2 controller);

    void r(o_2 controller, b_2 error);

    void s(o_2 controller, String url);
}
