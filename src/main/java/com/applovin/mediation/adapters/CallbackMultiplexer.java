/*
 * Adapts a pair of stored objects, first and second, to a dozen callback interfaces from ad SDKs,
 * ExoPlayer, Google Play services and other libraries, so one small object can be registered
 * wherever any of those listeners is wanted. When a callback fires, it casts first and second to
 * the types its forwarding target needs and passes them on along with the callback's own
 * arguments. It returns the target's result wherever the interface expects a value. Where kind
 * applies, it picks among several targets that share one interface. The fields are final, so an
 * instance forwards the same pair every time it fires.
 */
package com.applovin.mediation.adapters;

import android.app.Activity;

import com.adsurge.adn.callback.ResultCallback;
import com.adsurge.adn.tier.AdTier;
import com.adsurge.adn.tier.AdUnit;
import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;
import com.explorestack.protobuf.MessageOrBuilder;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.firestore.AggregateQuery;
import com.google.firebase.inject.Provider;
import com.koushikdutta.quack.JavaObject;
import com.koushikdutta.quack.MemoizeFunc;
import com.mbridge.msdk.config.component.load.downloader.core.g;
import com.mbridge.msdk.config.component.load.downloader.database.c;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.ixvafen.review.GooglePlayReviewBridge;

import io.bidmachine.AdRequest;
import io.bidmachine.AdResponse;
import io.bidmachine.AdResponseAdProcessCallback;
import io.bidmachine.ApiRequest;
import io.bidmachine.BidMachine;
import io.bidmachine.BidMachineAd;
import io.bidmachine.NetworkConfig;
import io.bidmachine.f2;

import java.lang.reflect.Constructor;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import providers.ProviderHandler;

/**
 * One callback object serving many unrelated interfaces. Each method casts the held values to the types
 * its target call expects, so a mismatch only surfaces as a ClassCastException when that callback
 * fires, never at construction. Only create, get and invoke(Object) consult kind; every other
 * callback ignores it.
 */
public final class CallbackMultiplexer
        implements OnUserEarnedRewardListener,
        IUnityAdsTokenListener,
        ListenerSet.Event,
        ListenerSet.IterationFinishedEvent,
        DefaultTrackSelector.TrackInfo.Factory,
        Continuation,
        MemoizeFunc,
        c.a_2,
        ProviderHandler,
        ResultCallback,
        OnCompleteListener,
        io.bidmachine.utils.lazy.b_2 {

    // Selects which target call this callback forwards to.
    public final int kind;
    /**
     * Usually the receiver or context of the forwarded call, and most methods pass it as the first
     * argument.
     */
    public final Object first;
    /**
     * Holds the payload for the forwarded call. Its expected type varies per method and, in
     * create, get and invoke(Object), per kind.
     */
    public final Object second;

    /**
     * Same three values as the other constructor, taken as kind, first, second. Here second may be
     * any object, not only a String.
     */
    public CallbackMultiplexer(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Argument order differs from the other constructor: the String comes first, lands in second,
     * which is where get and create read their String values from.
     */
    public CallbackMultiplexer(String second, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Fires with an AdTier result. first is cast to the listener and second to the AdUnit, so the
     * listener receives both the unit and its tier.
     */
    @Override
    public void onResult(Object result) {
        ((AdTier.Listener) this.first).onAdTier((AdUnit) this.second, (AdTier) result);
    }

    /**
     * Callback for the c.a_2 interface. first must hold a g and second a CountDownLatch, and the
     * received map is passed on after them.
     */
    @Override
    public void a(com.mbridge.msdk.config.component.load.downloader.database.b_2 databaseExtMap) {
        g.a((g) this.first, (CountDownLatch) this.second, databaseExtMap);
    }

    /**
     * Both handlers get the same provider, first before second; if first throws, second is skipped.
     */
    @Override
    public void handle(Provider provider) {
        ((ProviderHandler) this.first).handle(provider);
        ((ProviderHandler) this.second).handle(provider);
    }

    @Override
    public List create(int index, TrackGroup trackGroup, int[] support) {
        // Kind 13 alone reads second as an int array; any other kind, not just one value, reads it as a
        // String.
        switch (kind) {
            case 13:
                // The selector's index, trackGroup and support array follow the two stored values
                // in the order they were received.
                return DefaultTrackSelector.b((DefaultTrackSelector.Parameters) this.first,
                        (int[]) this.second, index, trackGroup, support);
            default:
                return DefaultTrackSelector.e((DefaultTrackSelector.Parameters) this.first,
                        (String) this.second, index, trackGroup, support);
        }
    }

    @Override
    public Object get() {
        // Kinds 21 to 28 each select one call; any other kind falls through to building a
        // formatted string.
        switch (kind) {
            case 21:
                // Argument order flips for this call: the String from second is passed before the
                // Double from first.
                return AdRequest.a((String) this.second, (Double) this.first);
            case 22:
                // Kind 22 keeps the usual order, the NetworkConfig from first and then the String
                // from second.
                return AdRequest.d((NetworkConfig) this.first, (String) this.second);
            case 23:
                // Kinds 23 and 25 both need a ViewabilityEvent in first and differ only in second:
                // an AdResponse here, an io.bidmachine.utils.a_2 value for kind 25.
                return AdResponseAdProcessCallback.l((io.bidmachine.util.viewabilitytracker.model.ViewabilityEvent) this.first,
                        (AdResponse) this.second);
            case 24:
                // Kind 24 passes first, an AdResponseAdProcessCallback, to a static method of its
                // own class with the response from second.
                return AdResponseAdProcessCallback.i((AdResponseAdProcessCallback) this.first, (AdResponse) this.second);
            case 25:
                return AdResponseAdProcessCallback.g((io.bidmachine.util.viewabilitytracker.model.ViewabilityEvent) this.first,
                        (io.bidmachine.utils.a_2) this.second);
            case 26:
                // first must hold a Throwable and second a URLConnection, and a null in either
                // passes the cast unchanged.
                return ApiRequest.a((Throwable) this.first, (URLConnection) this.second);
            case 27:
                // As with kind 21, second goes first. Here first must be a List, cast without
                // checking its element type.
                return BidMachine.c((String) this.second, (List) this.first);
            case 28:
                // Kind 28 likewise hands first, a BidMachineAd, to a static method of its class
                // together with the String in second.
                return BidMachineAd.a((BidMachineAd) this.first, (String) this.second);
            default:
                // With second = "load" the result is "[load] " followed by the text f2.b returns
                // for first; a null second prints as "[null]" rather than failing.
                return String.format("[%s] %s", (String) this.second, f2.b((MessageOrBuilder) this.first));
        }
    }

    @Override
    public void invoke(Object listener) {
        // Kind 4 has no case here, so it and any other unlisted kind take the default branch and
        // need second to be a VideoSize.
        switch (kind) {
            case 2:
                // Every case passes the EventTime from first, the kind's payload from second, and
                // the listener the ListenerSet is notifying, in that order.
                DefaultAnalyticsCollector.z((AnalyticsListener.EventTime) this.first,
                        (AudioAttributes) this.second, (AnalyticsListener) listener);
                break;
            case 3:
                DefaultAnalyticsCollector.Z((AnalyticsListener.EventTime) this.first,
                        (PlaybackParameters) this.second, (AnalyticsListener) listener);
                break;
            case 5:
                DefaultAnalyticsCollector.c0((AnalyticsListener.EventTime) this.first,
                        (CueGroup) this.second, (AnalyticsListener) listener);
                break;
            case 6:
                DefaultAnalyticsCollector.D((AnalyticsListener.EventTime) this.first,
                        (Player.Commands) this.second, (AnalyticsListener) listener);
                break;
            case 7:
                DefaultAnalyticsCollector.n((AnalyticsListener.EventTime) this.first,
                        (TrackSelectionParameters) this.second, (AnalyticsListener) listener);
                break;
            case 8:
                // second is cast to a raw List, so nothing checks its elements here.
                DefaultAnalyticsCollector.g0((AnalyticsListener.EventTime) this.first,
                        (List) this.second, (AnalyticsListener) listener);
                break;
            case 9:
                DefaultAnalyticsCollector.T((AnalyticsListener.EventTime) this.first,
                        (Tracks) this.second, (AnalyticsListener) listener);
                break;
            case 10:
                DefaultAnalyticsCollector.F((AnalyticsListener.EventTime) this.first,
                        (DeviceInfo) this.second, (AnalyticsListener) listener);
                break;
            case 11:
                DefaultAnalyticsCollector.X((AnalyticsListener.EventTime) this.first,
                        (Metadata) this.second, (AnalyticsListener) listener);
                break;
            default:
                DefaultAnalyticsCollector.M((AnalyticsListener.EventTime) this.first,
                        (VideoSize) this.second, (AnalyticsListener) listener);
                break;
        }
    }

    /**
     * This overload ignores kind and passes the listener set's flag set through unchanged together
     * with first and second.
     */
    @Override
    public void invoke(Object object, FlagSet flagSet) {
        DefaultAnalyticsCollector.W((DefaultAnalyticsCollector) this.first,
                (Player) this.second, (AnalyticsListener) object, flagSet);
    }

    @Override
    public void onComplete(Task task) {
        // The completed task is passed on as is, and this method does not check whether it
        // succeeded.
        GooglePlayReviewBridge.launchReview((Activity) this.first, (ReviewManager) this.second, task);
    }

    @Override
    public void onUnityAdsTokenReady(String s) {
        // The token string is handed on between the adapter from first and the signal listener
        // from second, and a null token passes unchanged.
        UnityAdsMediationAdapter.a((UnityAdsMediationAdapter) this.first,
                (MaxSignalCollectionListener) this.second, s);
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // second must be a String here, passed before the reward item, and first is the
        // GoogleMediationAdapter.
        GoogleMediationAdapter.a((GoogleMediationAdapter) this.first,
                (String) this.second, rewardItem);
    }

    /**
     * first must be a Constructor array and second an ArrayList; both are handed over as stored.
     */
    @Override
    public Object process() {
        return JavaObject.e((Constructor[]) this.first, (ArrayList) this.second);
    }

    /**
     * The task, first and second are passed on as given, and the call's return value becomes this
     * continuation's result.
     */
    @Override
    public Object then(Task task) {
        return AggregateQuery.a((AggregateQuery) this.first,
                (TaskCompletionSource) this.second, task);
    }
}
