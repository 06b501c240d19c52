// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): CallbackDispatcher.
package io.bidmachine.nativead;

public class CallbackDispatcher {
}
