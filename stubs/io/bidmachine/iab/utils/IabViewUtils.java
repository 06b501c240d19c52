// Stand-in for the BidMachine IAB SDK (ad SDK, not rebuilt): IabViewUtils.
package io.bidmachine.iab.utils;

import android.view.View;
import android.view.ViewGroup;

public final class IabViewUtils {
    public static void removeFromParent(View view) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }
}
