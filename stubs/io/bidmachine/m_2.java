// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): a blocking task (R8 m_2).
package io.bidmachine;

public interface m_2 {
    Object invoke();
}
