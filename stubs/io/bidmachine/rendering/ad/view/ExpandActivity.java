// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): ExpandActivity, the screen an expanded ad is shown on.
package io.bidmachine.rendering.ad.view;

public class ExpandActivity extends android.app.Activity {
}
