// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): VideoPlayerActivity.
package io.bidmachine.nativead.view;

public class VideoPlayerActivity extends android.app.Activity {
}
