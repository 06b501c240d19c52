// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): MediaView.
package io.bidmachine.nativead.view;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
