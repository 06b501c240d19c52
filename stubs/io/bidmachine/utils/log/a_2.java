// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): its logger interface (R8-renamed).
package io.bidmachine.utils.log;

import io.bidmachine.utils.lazy.b_2;

public interface a_2 {
    void d(Object obj, String str);
    void d(String str);
    void d(Throwable th);
    void e(Object obj, Throwable th);
    void e(String str);
    void f(Object key, b_2 value);
    void l(c entry);
    void o(String tag);
    void p(b_2 value);
    void r(b_2 value);
    void s(Object key, b_2 value);
    void t(Object key, b_2 value);
    void w();
}
