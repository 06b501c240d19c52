// Stand-in for BidMachine's analytics internals (ad SDK, not rebuilt): a_2, an event type.
package io.bidmachine.analytics.internal.h;

public class a_2 {
}
