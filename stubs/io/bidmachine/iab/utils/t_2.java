// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): the progress timer listener (R8 t_2).
package io.bidmachine.iab.utils;

public interface t_2 {
    void a();
    void b(long elapsed, float percent, long total);
}
