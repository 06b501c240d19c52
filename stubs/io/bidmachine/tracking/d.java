// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): a tracker (R8 d).
package io.bidmachine.tracking;

public class d {
}
