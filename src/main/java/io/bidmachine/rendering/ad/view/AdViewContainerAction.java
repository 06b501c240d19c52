/*
 * Applies one of two view-tree changes between an AdView and an AdContentView as a RenderCallback:
 * detaching the content view from the ad, or attaching it as the ad's front child. The constructor
 * chosen fixes which one runs, because both constructors take the same two types in swapped order.
 */
package io.bidmachine.rendering.ad.view;

import io.bidmachine.iab.utils.IabViewUtils;
import io.bidmachine.rendering.internal.RenderCallback;
import io.bidmachine.rendering.internal.controller.ControllerState;
import io.bidmachine.rendering.internal.view.AdContentView;
import io.bidmachine.util.ViewUtils;

public final class AdViewContainerAction implements RenderCallback {

    public final int mode;

    public final AdView adView;
    public final AdContentView childView;

    /**
     * Ad-first argument order selects mode 0, the removal.
     */
    public AdViewContainerAction(AdView ad, AdContentView contentView) {
        this.mode = 0;
        this.adView = ad;
        this.childView = contentView;
    }

    /**
     * Content-view-first argument order selects mode 1, the attach.
     */
    public AdViewContainerAction(AdContentView contentView, AdView ad) {
        this.mode = 1;
        this.childView = contentView;
        this.adView = ad;
    }

    @Override
    public final void execute() {
        switch (mode) {
            case 0:
                adView.removeView(childView);
                return;
            default:
                // Does nothing when the content view is already a child of this ad, so running it
                // again neither re-adds the view nor toggles visibility.
                if (childView.getParent() != adView) {
                    IabViewUtils.removeFromParent(childView);
                    adView.addView(childView, ViewUtils.createLayoutParams());
                    childView.bringToFront();
                    ControllerState state = childView.controllerState;
                    // Setting false and then true makes the state go through a hidden step before
                    // being visible again, instead of one call with an unchanged value.
                    state.setVisible(false);
                    state.setVisible(true);
                }
                return;
        }
    }
}
