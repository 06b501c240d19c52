// Stand-in for the BidMachine IAB SDK (ad SDK, not rebuilt): VastView's saved state (R8 m_2).
package io.bidmachine.iab.vast;

public class m_2 {
}
