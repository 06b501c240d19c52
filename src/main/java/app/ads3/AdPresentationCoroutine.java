/*
 * Runs one of four short ad-display steps as a two-argument suspend lambda, chosen by variant.
 * Variants 1 and 0 tell the placement's show listener that the ad closed, passing true and false.
 * Variant 2 tells it the ad started. Any other value stores a new presenter in ActiveAdState and
 * opens HyprMXNoOffersActivity. create copies presenter and adId into a new instance for each
 * continuation, and invoke calls create and then runs invokeSuspend at once. After closing,
 * variant 1 drops the placement's listener, while variant 0 clears the static ActiveAdState fields
 * instead.
 */
package app.ads3;

import android.content.Context;
import android.content.Intent;

import app.compare.CompareUtils;
import app.placement.PlacementImpl;
import app.state.ActiveAdState;

import com.hyprmx.android.sdk.activity.HyprMXNoOffersActivity;
import com.hyprmx.android.sdk.placement.HyprMXShowListener;
import com.safedk.android.utils.Logger;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import xc.x_2;

import kotlinx.coroutines.CoroutineScope;

public final class AdPresentationCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Supplies the placement store, the context and the presenter factory that the bodies use.
     */
    public final PresentationController presenter;
    /**
     * Key for the placement lookup in variants 0 to 2; in variant 3 it is converted by
     * CompareUtils.toKey for the presenter factory.
     */
    public final String adId;
    /** Selects which coroutine body runs. */
    public final int variant;

    public AdPresentationCoroutine(final PresentationController presenter, final String adId, final kotlin.coroutines.Continuation continuation2, final int variant) {
        super(2, continuation2);
        this.variant = variant;
        this.presenter = presenter;
        this.adId = adId;
    }

    /**
     * Logs a fixed message first, then starts the activity only when intent is non-null, so a null
     * intent is logged but ignored.
     */
    public static final void safedkStartActivity(final Context obj, final Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent != null) {
            obj.startActivity(intent);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object o, final kotlin.coroutines.Continuation continuation2) {
        // Any variant other than 0, 1 or 2 is rebuilt as 3, so an out-of-range value still runs
        // the no-offers body.
        switch (this.variant) {
            case 1: {
                return new AdPresentationCoroutine(this.presenter, this.adId, continuation2, 1);
            }
            case 2: {
                return new AdPresentationCoroutine(this.presenter, this.adId, continuation2, 2);
            }
            default: {
                return new AdPresentationCoroutine(this.presenter, this.adId, continuation2, 3);
            }
            case 0: {
                return new AdPresentationCoroutine(this.presenter, this.adId, continuation2, 0);
            }
        }
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Every branch does the same thing: it builds a fresh instance through create, runs its
        // body at once, drops the body's return value and returns Unit.
        switch (this.variant) {
            case 1: {
                AdPresentationCoroutine adPresentationCoroutine = (AdPresentationCoroutine) create((CoroutineScope) o, (kotlin.coroutines.Continuation) o2);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                adPresentationCoroutine.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                AdPresentationCoroutine adPresentationCoroutine2 = (AdPresentationCoroutine) create((CoroutineScope) o, (kotlin.coroutines.Continuation) o2);
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                adPresentationCoroutine2.invokeSuspend(unit2);
                return unit2;
            }
            case 3: {
                AdPresentationCoroutine adPresentationCoroutine3 = (AdPresentationCoroutine) create((CoroutineScope) o, (kotlin.coroutines.Continuation) o2);
                kotlin.Unit unit3 = kotlin.Unit.INSTANCE;
                adPresentationCoroutine3.invokeSuspend(unit3);
                return unit3;
            }
            default: {
                AdPresentationCoroutine adPresentationCoroutine4 = (AdPresentationCoroutine) create((CoroutineScope) o, (kotlin.coroutines.Continuation) o2);
                kotlin.Unit unit4 = kotlin.Unit.INSTANCE;
                adPresentationCoroutine4.invokeSuspend(unit4);
                return unit4;
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        switch (this.variant) {
            case 1: {
                xc.a_2.f(o);
                // The placement is looked up again on every run, so the listener used is whatever
                // is set on the placement at that moment.
                final PlacementImpl placement = this.presenter.placementStore.getPlacement(this.adId);
                final HyprMXShowListener showListener = placement.showListener;
                if (showListener != null) {
                    showListener.onAdClosed(placement, true);
                }
                // Because the listener is cleared after this close, a later variant 0 or 2 on the
                // same placement finds no listener and notifies nobody.
                placement.showListener = null;
                return x_2.a;
            }
            case 2: {
                xc.a_2.f(o);
                final PlacementImpl placement = this.presenter.placementStore.getPlacement(this.adId);
                final HyprMXShowListener showListener = placement.showListener;
                if (showListener != null) {
                    showListener.onAdStarted(placement);
                }
                return x_2.a;
            }
            default: {
                xc.a_2.f(o);
                final PresentationController presenter = this.presenter;
                final Context context = presenter.context;
                final Intent intent = new Intent(context, HyprMXNoOffersActivity.class);
                // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a
                // Context that may not be an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The presenter is set before the activity is started; variant 0 sets it back to
                // null.
                ActiveAdState.presenter = presenter.presenterFactory.create(presenter, CompareUtils.toKey(this.adId));
                safedkStartActivity(context, intent);
                return x_2.a;
            }
            case 0: {
                xc.a_2.f(o);
                final PlacementImpl placement = this.presenter.placementStore.getPlacement(this.adId);
                final HyprMXShowListener showListener = placement.showListener;
                if (showListener != null) {
                    // Unlike variant 1, this close passes false and leaves the listener on the
                    // placement.
                    showListener.onAdClosed(placement, false);
                }
                // All three static fields are cleared together, so no reference to the finished
                // ad, view model or presenter is kept.
                ActiveAdState.ad = null;
                ActiveAdState.viewModel = null;
                ActiveAdState.presenter = null;
                return x_2.a;
            }
        }
    }
}
