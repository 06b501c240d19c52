// Stand-in for the BidMachine OM web measurer (ad SDK, not rebuilt).
package io.bidmachine.measurer;

public class a_2 extends d {
}
