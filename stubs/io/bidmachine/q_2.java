// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): an ad response status (R8 q_2).
package io.bidmachine;

public enum q_2 {
    Idle,
    Busy
}
