// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): a result callback (R8 c).
package io.bidmachine.rendering;

public interface c {
    void c(de.u_2 error);

    void onSuccess(Object result);
}
