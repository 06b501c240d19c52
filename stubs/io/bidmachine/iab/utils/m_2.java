// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): a URL-open callback (R8 m_2).
package io.bidmachine.iab.utils;

public interface m_2 {
}
