/*
 * Performs expand, collapse and teardown of an AdView as a RenderCallback chosen by an event code.
 * Expanding (1) stores the view's current parent weakly, along with its layout params, on the
 * view's parent state, then publishes the view through a static weak reference and starts
 * ExpandActivity. Collapsing (0) re-inserts the view into the stored parent, clears that record
 * and notifies the ad controller. A failed expand reports the failure and posts a collapse, so
 * collapse has to cope with a missing or empty record. Any other code empties the container and
 * then the view.
 */
package io.bidmachine.rendering.ad.view;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import io.bidmachine.media3.exoplayer.b0;
import io.bidmachine.rendering.internal.RenderCallback;
import io.bidmachine.rendering.internal.controller.AdController;
import io.bidmachine.rendering.internal.controller.ControllerState;
import io.bidmachine.util.UiThread;
import io.bidmachine.util.ViewUtils;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import shared.CompareUtils;
import intents.MathUtils2;
import logging.JsonValues;

public final class AdViewStateAction implements RenderCallback {

    public final int eventType;
    public final AdView adView;

    public AdViewStateAction(AdView ad, int eventType) {
        this.eventType = eventType;
        this.adView = ad;
    }

    /**
     * Logs the call and hands the intent to a brand-safety click detector under the io.bidmachine
     * tag before starting the activity; a null intent returns early and starts nothing.
     */
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "io.bidmachine");
        context.startActivity(intent);
    }

    @Override
    public final void execute() {
        ViewGroup parent = null;
        switch (eventType) {
            case 0: {
                // Collapse: put the view back into the parent it had before expanding.
                b0 parentState = adView.parentState;
                // The parent is held only weakly, so it may already be gone; a null or cleared
                // reference skips re-insertion, but the cleanup below still runs.
                Reference parentRef = (WeakReference) parentState.c_3;
                if (parentRef != null) {
                    ViewGroup originalParent = (ViewGroup) parentRef.get();
                    if (originalParent != null) {
                        ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) parentState.d_3;
                        // Any failure while moving the view is swallowed, so the record is still
                        // cleared and the controller is still notified.
                        try {
                            ViewUtils.removeFromParent(adView);
                            if (params != null) {
                                // Index -1 appends the view to the end of the original parent
                                // rather than restoring its old position; stored layout params are
                                // reused when present.
                                originalParent.addView(adView, -1, params);
                            } else {
                                originalParent.addView(adView, -1);
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                }
                // Cleared and nulled every time, so a later expand starts from an empty record and
                // the old parent is not kept reachable.
                Reference oldRef = (WeakReference) parentState.c_3;
                if (oldRef != null) {
                    oldRef.clear();
                }
                parentState.c_3 = null;
                parentState.d_3 = null;
                AdController controller = adView.adController;
                JsonValues.log(controller.tag, "onCollapsed", false);
                ControllerState state = controller.controllerState;
                io.bidmachine.media3.exoplayer.analytics.d action = new io.bidmachine.media3.exoplayer.analytics.d(27);
                // The action is applied only when the controller has a state object.
                if (state != null) {
                    action.execute(state);
                }
                return;
            }
            case 1: {
                // Expand: remember the current parent and layout, then open the expand screen.
                b0 parentState = adView.parentState;
                ViewParent viewParent = adView.getParent();
                if (viewParent instanceof ViewGroup) {
                    parent = (ViewGroup) viewParent;
                }
                // With no ViewGroup parent nothing is recorded, so a later collapse finds no
                // parent and only cleans up.
                if (parent != null) {
                    parentState.c_3 = new WeakReference<>(parent);
                    parentState.d_3 = adView.getLayoutParams();
                    parent.indexOfChild(adView);
                }
                try {
                    // Stored in a static weak reference before the activity starts; because the
                    // reference is weak, it does not keep the view alive by itself.
                    CompareUtils.expandedViewRef = new WeakReference<>(adView);
                    Context context = adView.getContext();
                    Context intentContext = adView.getContext();
                    safedkStartActivity(context, MathUtils2.createIntent(intentContext, ExpandActivity.class));
                } catch (Throwable e) {
                    adView.handleExpandFailed();
                    UiThread.postCallback(new AdViewStateAction(adView, 0));
                }
                return;
            }
            default: {
                // Teardown clears the inner container first and then the view's own children.
                adView.container.removeAllViews();
                adView.removeAllViews();
                return;
            }
        }
    }
}
