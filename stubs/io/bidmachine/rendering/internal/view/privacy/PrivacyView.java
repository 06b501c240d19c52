// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): PrivacyView.
package io.bidmachine.rendering.internal.view.privacy;

import kotlin.jvm.functions.Function0;

public class PrivacyView {
    public final Function0<?> onCloseClickListener;

    public PrivacyView(Function0<?> onCloseClickListener) {
        this.onCloseClickListener = onCloseClickListener;
    }
}
