// Stand-in for the BidMachine adaptive-rendering OM web measurer (ad SDK, not rebuilt).
package io.bidmachine.ads.networks.adaptiverendering.measurer;

public class a_2 extends c {
}
