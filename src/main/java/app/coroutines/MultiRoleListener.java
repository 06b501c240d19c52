/*
 * Bundles unrelated behaviours behind one object, chosen by the constructor and recorded in tag.
 * When built with an InterstitialAdManager (tag 2), it handles MAX interstitial callbacks. Each
 * callback reads and updates that manager's shared maps, tier and revenue state, reports through
 * configStore, notifies the optional interstitialListener, and starts reloads or delayed retries.
 * When built with a StreamTransport (tag 6), it runs window-based flow control. writeData and
 * sendWindowUpdate are capped by the connection FlowStream in owner, flushWriteQueue spreads that
 * window over the active streams, and all three flush the FrameSink in listener. With a
 * QueryEngine (tag 7) it routes view snapshots to per-query listener groups, and with a billing
 * client (tag 5) it answers zzcv results.
 */
package app.coroutines;

import android.os.Handler;
import android.util.Log;

import androidx.core.util.Consumer;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.i_2;
import com.android.billingclient.api.j_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzcv;
import com.google.android.gms.internal.play_billing.zzjd;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.core.QueryListener;
import com.google.firebase.firestore.core.ViewSnapshot;

import app.ads2.ElbeBexMain;
import app.ads2.InterstitialAdManager;
import app.ads2.AdTier;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import app.entries.Entry;
import kotlin.coroutines.CoroutineContext;
import com.google.common.base.Preconditions;
import app.sync.QueryEngine;
import app.sync.QueryKey;
import app.sync.QueryListenerGroup;
import app.transport.FlowStream;
import app.transport.FrameSink;
import app.transport.StreamTransport;
import app.work.WorkItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import okio.Buffer;

/**
 * One class serves several unrelated roles, picked by constructor. tag records the role, and the
 * four Object fields mean different things per tag, so calling a method meant for another role
 * fails with a ClassCastException.
 */
public final class MultiRoleListener implements MaxAdListener, zzcv {
    /**
     * The values are 0 flow, 1 parallel arrays, 2 interstitial, 3 experiment data, 4 error and
     * version lists, 5 billing override, 6 flow control and 7 snapshot routing. Only toString
     * switches on tag, and every other method assumes its own role.
     */
    public final int tag;
    /**
     * Depending on the role, this holds a BufferOverflow, an int array, a MaxInterstitialAd, a
     * span list, a version list, a fallback Runnable, a FrameSink, or a query-to-group HashMap.
     */
    public final Object listener;
    /**
     * Depending on the role, this holds a CoroutineContext, an int array, an
     * InterstitialAdManager, encoded bytes, a message, a billing client, the connection
     * FlowStream, or the EventListener set.
     */
    public final Object owner;
    /**
     * Depending on the role, this holds a Flow, an Entry array, the ad unit id String, an
     * experiment id, an error list, a Consumer, a StreamTransport, or a QueryEngine.
     */
    public final Object unitId;
    /**
     * Depending on the role, this is the unit's tier, the count printed by toString, the
     * experiment type, the reason, the billing code, the window size, or 1. It is the only field
     * that is not final.
     */
    public int level;

    public MultiRoleListener(int level, BufferOverflow overflow, Flow flow, CoroutineContext context) {
        super();
        this.tag = 0;
        this.unitId = flow;
        this.level = level;
        this.listener = overflow;
        this.owner = context;
    }

    /**
     * The three arrays are parallel and of equal length. level stays 0 here, so toString prints
     * "{}" until level is raised.
     */
    public MultiRoleListener(int length){
        super();
        this.tag = 1;
        this.listener = new int[length];
        this.unitId = new Entry[length];
        this.owner = new int[length];
    }
    /**
     * A null span list becomes an empty list, so listener is never null. The unmodifiable wrapper
     * is a view, so later changes to the caller's list still show through.
     */
    public MultiRoleListener(int unused, String experimentId, int experimentType, ArrayList spanIds, byte[] encodedParams) {
        this.tag = 3;
        this.unitId = experimentId;
        this.level = experimentType;
        if (spanIds == null) {
            this.listener = Collections.emptyList();
        } else {
            this.listener = Collections.unmodifiableList(spanIds);
        }
        this.owner = encodedParams;
    }
    public MultiRoleListener(int reason, String message, ArrayList errList, ArrayList versionList) {
        this.tag = 4;
        this.level = reason;
        this.owner = message;
        this.unitId = errList;
        this.listener = versionList;
    }
    /**
     * level becomes the code passed with a positive override in zzb. The consumer receives that
     * BillingResult, and the runnable is the fallback for zza and for non-positive overrides.
     */
    public MultiRoleListener(com.android.billingclient.api.i_2 billingClientImpl, int i, Consumer consumer, Runnable runnable) {
        this.tag = 5;
        this.level = i;
        this.unitId = consumer;
        this.listener = runnable;
        this.owner = billingClientImpl;
    }
    /**
     * level is the tier of unitId, and interstitialAd is the ad this listener reloads after a
     * display failure.
     */
    public MultiRoleListener(InterstitialAdManager manager, String unitId, int level, MaxInterstitialAd interstitialAd) {
        this.tag = 2;
        this.owner = manager;
        this.unitId = unitId;
        this.level = level;
        this.listener = interstitialAd;
    }
    /**
     * owner is a connection-wide FlowStream with an initial window of 65535 bytes. Every stream
     * write is capped by this window as well as by the stream's own window.
     */
    public MultiRoleListener(StreamTransport transport, FrameSink outFrameLog) {
        this.tag = 6;
        this.unitId = transport;
        this.listener = outFrameLog;
        this.level = 65535;
        this.owner = new FlowStream(this, 0, 65535, null);
    }
    /**
     * listener maps each QueryKey to a QueryListenerGroup, and owner holds the global
     * EventListeners. Both start empty.
     */
    public MultiRoleListener(QueryEngine engine) {
        this.tag = 7;
        this.owner = new HashSet<>();
        this.level = 1;
        this.unitId = engine;
        this.listener = new HashMap();
        // Registers this object as the engine callback before the constructor returns.
        engine.callback = this;
    }


    /**
     * Sends at most min(stream window, connection window) now and queues the rest. For example,
     * with windows 100 and 60 and a 150-byte buffer, 60 bytes go out and 90 are queued. End of
     * stream is only passed through when the whole buffer fits.
     */
    public void writeData(boolean outFinished, FlowStream stream, Buffer buffer, boolean srcFinished) {
        int sendLimit;
        Buffer outBuffer;
        boolean framePresent;
        int bufferSize;
        Preconditions.checkNotNull(buffer, "source");
        // The connection stream is reached through the stream's controller, whose owner holds the
        // connection-wide window.
        sendLimit = Math.min(stream.window, ((FlowStream) stream.controller.owner).window);
        outBuffer = stream.pendingBuffer;
        // Bytes already queued must go first, so a new write never jumps ahead of them.
        if (outBuffer.size() > 0L) {
            // When anything is already queued, this call sends nothing and appends all of its
            // bytes behind the queue.
            framePresent = true;
        } else {
            framePresent = false;
        }
        bufferSize = (int) buffer.size();
        // Fast path: nothing is queued and the whole buffer fits, so it is written in one go with
        // outFinished passed through.
        if (!framePresent && sendLimit >= bufferSize) {
            stream.write(bufferSize, outFinished, buffer);
        } else {
            if (!framePresent && sendLimit > 0) {
                // Sends the allowed prefix but holds back end of stream, because bytes remain.
                stream.write(sendLimit, false, buffer);
            }
            // The size is read again because the partial write consumed bytes from buffer, so only
            // the remainder is queued.
            bufferSize = (int) buffer.size();
            outBuffer.write(buffer, bufferSize);
            // OR keeps an end-of-stream flag that was set by an earlier call.
            stream.pendingEndOfStream = outFinished | stream.pendingEndOfStream;
        }

        // Flushes only when the source says it is finished; partial writes stay buffered in the
        // sink.
        if (srcFinished) {
            try {
                ((FrameSink) this.listener).flush();
            } catch (IOException e) {
                okio.a_2.p(e);
            }
        }
    }

    /**
     * Level 2 gives 2048, level 3 gives 512, and any other level gives 0.
     */
    public int getBufferSize() {
        int size = 0;
        if( level == 2)
            size = 2048;
        else if( level == 3)
            size = 512;
        return size;
    }

    /**
     * Routes each snapshot to its query's listener group and drops snapshots for queries with no
     * group. The group's snapshot is stored even when no listener raised an event. Global
     * listeners fire at most once per batch.
     */
    public void onSnapshotsChanged(List snapshotList) {
        boolean raisedEvent = false;
        for (Object obj : snapshotList) {
            ViewSnapshot snapshot = (ViewSnapshot) obj;
            QueryKey query = snapshot.a;
            HashMap queryListeners = (HashMap) this.listener;
            QueryListenerGroup listenerQuery = (QueryListenerGroup) queryListeners.get(query);
            if (listenerQuery != null) {
                ArrayList listeners = listenerQuery.listeners;
                int listenerslength = listeners.size();
                for (int i = 0; i < listenerslength; i++) {
                    QueryListener queryListener = (QueryListener) listeners.get(i);
                    // Every listener in the group receives the snapshot. A true result from b
                    // marks the batch as having raised an event, without stopping the loop.
                    if (queryListener.b(snapshot)) {
                        raisedEvent = true;
                    }
                }
                listenerQuery.viewSnapshot = snapshot;
            }
        }
        if (raisedEvent) {
            notifyListeners();
        }
    }

    /**
     * Listeners get no value and no error; the call is only a signal that something changed.
     */
    public void notifyListeners() {
        Set<EventListener> set = (Set<EventListener>) owner;
        for (EventListener listener : set) {
            listener.onEvent(null, null);
        }
    }


    /**
     * A null stream means a connection-level update, so the enlarged connection window is shared
     * out among all streams. A stream-level update only drains that stream, up to the smaller of
     * its window and the connection window.
     */
    public void sendWindowUpdate(FlowStream stream, int windowUpdateIncrement) {
        int sendLimit = 0;

        // Null selects the connection path. A non-null stream never changes the connection window
        // here.
        if (stream == null) {
            FlowStream connectionStream = (FlowStream) this.owner;
            connectionStream.incrementWindow(windowUpdateIncrement);
            // flushWriteQueue reads the window that was just incremented, so the increment has to
            // come first.
            this.flushWriteQueue();
        } else {
            // The stream's own window grows first, so minSize below already includes the
            // increment.
            stream.incrementWindow(windowUpdateIncrement);
            FlowStream stream2 = (FlowStream) stream.controller.owner;
            sendLimit = stream2.window;
            int minSize = Math.min(stream.window, sendLimit);
            io.bidmachine.media3.container.l_2 outBuffer = new io.bidmachine.media3.container.l_2();
            // outBuffer is a fresh l_2 handed to writeBytes, and only its a field is read
            // afterwards.
            stream.writeBytes(minSize, outBuffer);
            // Flushes only when outBuffer.a is positive.
            if (outBuffer.a > 0) {
                try {
                    ((FrameSink) listener).flush();
                } catch (IOException e) {
                    okio.a_2.p(e);
                }

            }
        }

    }

    /**
     * Shares the connection window across streams in rounds. Each round offers every stream up to
     * ceil(window / streams), capped by its window and its queued bytes minus what it already has.
     * For example, with window 100 and streams needing 10, 200 and 200, round one gives 10, 34 and
     * 34. Round two gives 11 and 11, which uses up the window.
     */
    public void flushWriteQueue() {
        StreamTransport transport = (StreamTransport) unitId;
        FlowStream[] streams = transport.activeStreams();
        List list       = Arrays.asList(streams);
        // Arrays.asList is backed by the array, so this reorders streams itself. A random order
        // keeps the same stream from always getting the rounding surplus first.
        Collections.shuffle(list);
        FlowStream conStream = (FlowStream)owner;
        // This is a local copy. The connection stream's window itself is not reduced in this
        // method.
        int connectionWindow = conStream.window;
        // Holds the number of streams taking part in the current round. After each round it
        // becomes the count of remaining streams, compacted to the front of streams.
        int nextStreamWrite = streams.length;
        while (nextStreamWrite > 0 && connectionWindow > 0) {
            // Each stream's cap for this round, rounded up, so the window can run out before the
            // last streams are reached. For example, a window of 10 over 4 streams gives 2.5,
            // which rounds to 3.
            int match = (int) Math.ceil((float) connectionWindow / (float) nextStreamWrite);
            int writeRetval = 0;
            int curWrite = nextStreamWrite;
            // Stopping partway through a round does no harm, because the outer loop also ends once
            // the window reaches zero.
            for (nextStreamWrite = 0; nextStreamWrite < curWrite && connectionWindow > 0; nextStreamWrite++) {
                FlowStream candidate = streams[nextStreamWrite];
                int writable = candidate.window;
                int bufferSize = (int) candidate.pendingBuffer.size();
                // A stream's remaining room is the smaller of its window and its queued bytes,
                // minus what earlier rounds gave it. A negative result makes write non-positive,
                // so nothing is allocated.
                writable = Math.max(0, Math.min(writable, bufferSize)) - candidate.allocatedBytes;
                int write = Math.min(connectionWindow, Math.min(writable, match));
                if (write > 0) {
                    candidate.allocatedBytes += write;
                    connectionWindow -= write;
                }

                // Recomputed after this round's allocation to decide whether the stream stays in
                // for the next round.
                bufferSize = (int) candidate.pendingBuffer.size();
                writable = Math.max(0, Math.min(candidate.window, bufferSize)) - candidate.allocatedBytes;
                if (writable > 0) {
                    // writeRetval never passes the read index, so compacting in place never
                    // overwrites an entry that has not been read yet.
                    streams[writeRetval] = candidate;
                    writeRetval++;
                }
            }
            // Only streams that can still take bytes go into the next round. The loop ends when
            // none are left or the window is used up.
            nextStreamWrite = writeRetval;
        }
        io.bidmachine.media3.container.l_2 buf = new io.bidmachine.media3.container.l_2();
        // activeStreams() is called again, so every stream is visited, including those dropped
        // from the rounds. Each passes its allocation, possibly zero, to writeBytes.
        FlowStream[] allStreams = transport.activeStreams();
        int i = 0;
        int len = allStreams.length;
        while (i < len) {
            FlowStream stream = allStreams[i];
            stream.writeBytes(stream.allocatedBytes, buf);
            // Allocations are reset after writing, so the next call starts from zero.
            stream.allocatedBytes = 0;
            i++;
        }
        if (buf.a > 0) {
            try {
                ((FrameSink) listener).flush();
            } catch (IOException e) {
                okio.a_2.p(e);
            }
        }
    }

    /**
     * The click report goes out only once per unitId_creativeId key in shownToday, but the
     * callback fires on every click. The report uses this listener's unitId.
     */
    @Override
    public void onAdClicked(MaxAd ad) {
        String adUnitId = ad.getAdUnitId();
        String creativeId = ad.getCreativeId();
        // The key combines the ad's own unit and creative, so each creative of a unit is reported
        // once while its key stays in shownToday.
        String adClickKey = adUnitId + "_" + creativeId;

        InterstitialAdManager adManager = (InterstitialAdManager)owner;
        ElbeBexMain elbeBexMain = adManager.config;
        HashSet<String> shownToday = adManager.shownToday;
        if (!shownToday.contains(adClickKey)) {
            shownToday.add(adClickKey);
            // Without configStore nothing is reported, but the key is still recorded, so a later
            // click on the same key is not reported even once configStore is set.
            if (elbeBexMain.configStore != null) {
                String str = "adType=interAdClicked&adUnitId=" + unitId;
                elbeBexMain.configStore.postAdjustAdRecordEvent(str);
            }
        }

        app.ads2.InterstitialListener listener = elbeBexMain.interstitialListener;
        if (listener != null) {
            listener.onInterstitialClicked();
        }
    }

    /**
     * The callback is notified, and the ad always reloads. A failure on the primary unit during
     * the first request drops to the other tiers, but only once, because firstRequest is cleared.
     */
    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Log.e("ElbeBexMain", "插屏广告播放失败: " + unitId + ", 层级: " + level + ", 错误: " + error.getMessage());

        InterstitialAdManager owner = (InterstitialAdManager)this.owner;
        ElbeBexMain elbeBexMain = owner.config;
        app.ads2.InterstitialListener callbackHolder = elbeBexMain.interstitialListener;
        if (callbackHolder != null) {
            callbackHolder.onInterstitialFailed();
        }

        // Compares this listener's unit, not the ad's, with the manager's primaryUnitId.
        if (( (String)unitId).equals(owner.primaryUnitId) && owner.firstRequest) {
            Log.w("ElbeBexMain", "插屏首次兜底广告展示失败，尝试请求其他层级");
            owner.firstRequest = false;
            owner.loadNextTier();
        }
        ((MaxInterstitialAd)listener).loadAd();
    }


    @Override
    public void onAdDisplayed(MaxAd ad) {
        int level = this.level;
        String unitId = (String)this.unitId;
        InterstitialAdManager manager = (InterstitialAdManager) owner;//插屏广告管理器
        ArrayList fallbackTiers = manager.fallbackTiers;//广告层级列表
        ElbeBexMain elbeBexMain = manager.config;//配置类
        ConcurrentHashMap pendingSecondHighest = manager.pendingSecondHighest;//待处理的次高价列表
        String adMode;
        // Mode priority: a pending second-highest entry wins, then membership in fallbackTiers
        // ("supplement"), and otherwise "normal".
        if (pendingSecondHighest.containsKey(unitId) && Boolean.TRUE.equals(pendingSecondHighest.get(unitId))) {
            adMode = "cached_second_highest";
        }else {
            int size = fallbackTiers.size();
            AdTier tier;
            int i = 0;
            while(true) {
                if (i >= size) {//如果已遍历完毕
                    adMode = "normal";
                    break;
                }

                tier = (AdTier)fallbackTiers.get(i);
                //遍历对比
                if (tier.adUnitId.equals(unitId)) {
                    adMode = "supplement";
                    break;
                }

                ++i;
            }
        }
        // mode is kept on the manager and read again below to choose tier code -3.
        manager.mode = adMode;
        double revenue = ad.getRevenue();
        // A zero revenue from a network matched by name is replaced with the unit's floor price
        // per thousand. For example, a floor of 2.0 gives 0.002. A null name or a non-positive
        // floor leaves the revenue at 0.
        if (revenue == 0.0D) {
            String networkName = ad.getNetworkName();
            if (networkName != null) {
                // The name is lower-cased before matching, so any casing of these three substrings
                // counts. Other networks keep a zero revenue.
                if (!networkName.toLowerCase().contains("facebook") && !networkName.toLowerCase().contains("meta") && !networkName.toLowerCase().contains("audience network")) {
                    revenue = 0.0D;
                } else {
                    // The floor price is looked up by this listener's unit id, not by the ad's.
                    double floorPrice = InterstitialAdManager.getFloorPrice(manager, unitId);
                    if (floorPrice > 0.0D) {
                        revenue = floorPrice / 1000.0D;
                    } else {
                        revenue = 0.0D;
                    }
                }
            }
        }

        if (revenue > 0.0D) {
            // Converts back to a per-thousand value. Only the two most recent values are kept, so
            // [1.5, 2.0] plus 3.0 becomes [2.0, 3.0].
            double rev = revenue * 1000.0D;
            // userValueAverage is first set to this single value, and averageUserValue is called
            // after the list is saved.
            manager.userValueAverage = rev;

            ArrayList<Double> values = manager.userValues;
            if (!(rev <= 0.0D)) {
                if (values.size() >= 2) {
                    values.remove(0);
                }
                values.add(rev);
                manager.saveUserValues();
                manager.averageUserValue();
            }
        }

        // tier_level codes: -4 means the unit is a fallback tier, -2 means level 0 or the primary
        // unit, and -3 means cached second highest. 1 or -1 means one tier above or below the
        // selected tier, and 0 covers everything else. The code is only sent after the first
        // request and outside low-price level 0.
        boolean below = manager.isBelowLowPriceThreshold(revenue);
        manager.lowPriceMode = below;
        // True only when the price is low and this is the level-0 unit. In that case the tier code
        // is left out of the report.
        boolean belowPriceModeFirstLoad = below && level == 0;
        if (elbeBexMain.configStore != null) {
            if (!manager.firstRequest && !belowPriceModeFirstLoad) {
                AdTier tier;
                int tierLevel;
                int i = 0;
                int length = fallbackTiers.size();
                while(true) {
                    if (i >= length) {//未找到
                        // For example, a selectedTier of 3 gives 1 for level 4, -1 for level 2 and
                        // 0 for level 6. A selectedTier of 0 gives 0 for any level.
                        if (level != 0 && !unitId.equals(manager.primaryUnitId)) {
                            if ("cached_second_highest".equals(manager.mode)) {
                                tierLevel = -3;
                            } else {
                                tierLevel = manager.selectedTier;
                                if (tierLevel > 0 && level != tierLevel) {
                                    if (level == tierLevel + 1) {
                                        tierLevel = 1;
                                    } else if (level == tierLevel - 1) {
                                        tierLevel = -1;
                                    } else {
                                        tierLevel = 0;
                                    }
                                } else {
                                    tierLevel = 0;
                                }
                            }
                        } else {
                            // Level 0 or the primary unit gives -2 even in cached_second_highest
                            // mode, because that check only runs when this condition holds.
                            tierLevel = -2;
                        }
                        break;
                    }
                    tier = (AdTier)fallbackTiers.get(i);
                    if (tier.adUnitId.equals(unitId)) {
                        tierLevel = -4;
                        break;
                    }

                    ++i;
                }
                // revenue here is the per-ad value, not the value multiplied by 1000 that is
                // stored in userValues.
                String str = "adType=interAdStart&adUnitId=" + unitId + "&adRevenue=" + revenue + "&adNetworkName=" + ad.getNetworkName() + "&tier_level=" + String.valueOf(tierLevel);
                elbeBexMain.configStore.postAdjustAdRecordEvent(str);
            } else {
                // In this branch currentTier is set before reporting, and the step after the
                // report sets it again.
                if (level > 0) {
                    manager.currentTier = level;
                }

                String str = "adType=interAdStart&adUnitId=" + unitId + "&adRevenue=" + revenue + "&adNetworkName=" + ad.getNetworkName();
                elbeBexMain.configStore.postAdjustAdRecordEvent(str);
            }
        }
        // currentTier follows the displayed unit's tier whenever that tier is positive. Level 0
        // leaves it unchanged.
        if (level > 0) {
            manager.currentTier = level;
        }

        // The unit id is passed in both string positions, where onAdHidden passes null for the
        // last one.
        InterstitialAdManager.requestAds(manager, level, unitId, unitId);
        app.ads2.InterstitialListener callback = elbeBexMain.interstitialListener;//监听器
        if (callback != null) {
            callback.onInterstitialShown();
        }

        // Clears the pending entry so the next show of this unit is classified again.
        if (pendingSecondHighest.containsKey(unitId)) {
            pendingSecondHighest.remove(unitId);
        }
        System.currentTimeMillis();
    }

    /**
     * The dismissal flag is true when the network name contains either string; a missing name
     * gives false. The match is case-sensitive, unlike the lower-cased check in onAdDisplayed.
     */
    @Override
    public void onAdHidden(MaxAd ad) {
        int level = this.level;
        if (level > 0) {
            InterstitialAdManager mgr = (InterstitialAdManager)owner;
            mgr.currentTier = level;
        }
        app.ads2.InterstitialListener callbackHolder = ((InterstitialAdManager)owner).config.interstitialListener;
        if (callbackHolder != null) {
            boolean isFbAdmob;
            if (ad.getNetworkName() == null || !ad.getNetworkName().contains("Google") && !ad.getNetworkName().contains("Facebook")) {
                isFbAdmob = false;
            } else {
                Log.i("ElbeBexMain", "onAdHidden: isFborAdmob is true");
                isFbAdmob = true;
            }
            ((InterstitialAdManager)owner).config.interstitialListener.onInterstitialDismissed(isFbAdmob);
        }
        System.currentTimeMillis();
        ((InterstitialAdManager)owner).loadPrimaryAd();
        InterstitialAdManager owner = (InterstitialAdManager) this.owner;
        String unitIdStr;
        // In low-price mode, only the primary ad reloads.
        if (owner.lowPriceMode) {
            // do nothing
        } else {
            int adTier = this.level;
            double userValueAverage;

            // Only tiers 1 to 199 reload here.
            if (adTier <= 0 || adTier == 0 || adTier >= 200) {
                // do nothing
            } else {
                // reuse 'owner'
                InterstitialAdManager adManager = (InterstitialAdManager) owner;
                double average = adManager.userValueAverage;
                double zero = 0.0;
                boolean shouldCalculate = true;

                // A non-positive average falls back to 0 on the first launch today or when no
                // values are stored. Otherwise it is recomputed from the stored values.
                if (!(average > zero)) {
                    // firstLaunchToday is checked before the stored list, so stored values are
                    // ignored on the first launch of the day.
                    if (adManager.firstLaunchToday) {
                        average = zero;
                        shouldCalculate = false;
                    } else {
                        boolean isEmpty = adManager.userValues.isEmpty();
                        if (isEmpty) {
                            average = zero;
                            shouldCalculate = false;
                        } else {
                            // averageUserValue is used only when the current average is
                            // non-positive and stored values exist.
                            average = adManager.averageUserValue();
                            shouldCalculate = true;
                        }
                    }
                }
                if (!shouldCalculate) {
                    userValueAverage = 0.0;
                } else {
                    userValueAverage = average;
                }

                // selectTier is always called, even when a positive selectedTier replaces its
                // result.
                int selectedTier = adManager.selectTier(userValueAverage);
                int selTier = adManager.selectedTier;
                int current = selectedTier;

                // A positive selectedTier overrides the tier derived from the average.
                if (selTier > 0) {
                    current = selTier;
                }

                // conditions for reloading
                boolean reload = false;



                // Reloads when this tier is the current tier or adjacent to it, without going past
                // the max or min tier. For example, with current 3, min 1 and max 5, tiers 2, 3
                // and 4 reload.
                if (adTier == current) {
                    reload = true;
                } else if (adTier == current + 1 && current < adManager.getMaxTier()) {
                    reload = true;
                } else if (adTier == current - 1 && current > adManager.getMinTier()) {
                    reload = true;
                }

                if (reload) {
                    // reuse 'owner'
                    InterstitialAdManager mgr = (InterstitialAdManager) owner;
                    unitIdStr = (String) this.unitId;
                    int lvl = this.level;

                    // Marked not loaded first, so the ready count below ignores it until
                    // onAdLoaded sets it again.
                    mgr.loadedByUnitId.put(unitIdStr, false);
                    mgr.loadAd(lvl, unitIdStr);
                }
            }

            // While the manager is loading, no extra request is made, even if no ad is ready.
            boolean loading = owner.loading;
            if (loading) {
                // do nothing
            } else {
                // reuse 'owner'
                InterstitialAdManager mgr = (InterstitialAdManager) owner;
                int readyCount = 0;

                // Every unit in adsByUnitId is counted, not only tiers near the current one.
                Set<Map.Entry<String, MaxInterstitialAd>> adsSet = mgr.adsByUnitId.entrySet();
                for (Map.Entry<String, MaxInterstitialAd> entry : adsSet) {
                    MaxInterstitialAd ad2 = entry.getValue();
                    String key = entry.getKey();

                    // An ad counts as ready only if it reports ready and its loaded flag is true.
                    if (ad2 != null && ad2.isReady()) {
                        boolean readyFlag = Boolean.TRUE.equals(mgr.loadedByUnitId.get(key));
                        if (readyFlag) {
                            readyCount++;
                        }
                    }
                }

                // When no ad is ready, requestAds is called for this tier with null as the last
                // argument.
                if (readyCount < 1) {
                    int tier = this.level;
                    unitIdStr = (String) this.unitId;
                    InterstitialAdManager.requestAds(mgr, tier, unitIdStr, null);
                }
            }
        }
    }
    /**
     * Uses the same zero-revenue substitution as onAdDisplayed. tierByUnitId doubles as the
     * failure count in onAdLoadFailed, so a success resets it to 0.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {
        InterstitialAdManager adManager = (InterstitialAdManager) owner;
        String adUnitId = (String) unitId;
        ElbeBexMain elbeBexMain = adManager.config;

        ad.getRevenue();
        ad.getNetworkName();

        double revenue = ad.getRevenue();
        if (revenue == 0.0d) {
            String networkName = ad.getNetworkName();
            if (networkName != null) {
                String lowerName = networkName.toLowerCase();
                boolean isFacebook = lowerName.contains("facebook") || lowerName.contains("meta") || lowerName.contains("audience network");
                if (isFacebook) {
                    double floorPrice = InterstitialAdManager.getFloorPrice(adManager, adUnitId);
                    if (floorPrice > 0.0d) {
                        revenue = floorPrice / 1000.0d;
                    } else {
                        revenue = 0.0d;
                    }
                } else {
                    revenue = 0.0d;
                }
            } else {
                revenue = 0.0d;
            }
        }

        // Marked loaded before any report or callback, so from now on the ready count in
        // onAdHidden can include this unit.
        adManager.loadedByUnitId.put(adUnitId, true);
        // Stores the per-ad revenue, possibly substituted. For example, a matched network with
        // zero revenue and a floor of 1.5 stores 0.0015.
        adManager.revenueByUnitId.put(adUnitId, revenue);
        adManager.tierByUnitId.put(adUnitId, 0);

        if (elbeBexMain.configStore != null) {
            String logMsg = "adType=interAdLoaded&adUnitId=" + adUnitId
                    + "&adNetworkName=" + ad.getNetworkName()
                    + "&adRevenue=" + revenue;
            elbeBexMain.configStore.postAdjustAdRecordEvent(logMsg);
        }

        app.ads2.InterstitialListener callback = elbeBexMain.interstitialListener;
        if (callback != null) {
            callback.onInterstitialLoaded();
        }
    }


    /**
     * The retry limit is clamped to 0 to 6, and defaults to 6 when the unit is blank or the lookup
     * throws. The delay is 2^min(count, 6) seconds, so 1 gives 2 s, 2 gives 4 s, and 6 or more
     * gives 64 s. Once past the limit, the count is cleared so a later failure starts over.
     */
    @Override
    public void onAdLoadFailed(String _unitId, MaxError error) {
        final InterstitialAdManager adManager = (InterstitialAdManager) owner;
        final ElbeBexMain elbeBexMain = adManager.config;
        final ConcurrentHashMap tierByUnitId = adManager.tierByUnitId;
        final String message = error.getMessage();

        if (_unitId != null) {
            // Marked not loaded first, so the unit drops out of the ready count whatever happens
            // next.
            adManager.loadedByUnitId.put(_unitId, false);
        }
        int retryCountFlag = 0;
        final String unitId = _unitId;
        try {
            if (unitId != null) {
                if (!unitId.trim().isEmpty() && elbeBexMain != null) {
                    retryCountFlag = elbeBexMain.getAdRetryCount(unitId);
                    if (retryCountFlag < 0) {
                        retryCountFlag = 0;
                    } else if (retryCountFlag > 6) {
                        // Out-of-range counts are clamped, so a lookup of 9 allows 6 retries and a
                        // lookup of -2 allows none.
                        retryCountFlag = 6;
                    }
                }else { retryCountFlag = 6; }
            }else { retryCountFlag = 6; }
        } catch (Exception e) {
            Log.i("ElbeBexMain", "获取插屏重试次数时发生异常，使用默认值: " + unitId, e);
            retryCountFlag = 6;
        }
        // The count is kept per unit id. A unit not yet in tierByUnitId starts at 0, so its first
        // failure gives 1.
        Integer unitIdKey = (Integer) tierByUnitId.get(unitId);
        if (unitIdKey == null) {
            unitIdKey = 0;
        }
        int newRetryCount = unitIdKey + 1;
        // A wrapped-around count restarts at 1.
        if (newRetryCount < 0) {
            newRetryCount = 1;
        }
        tierByUnitId.put(unitId, newRetryCount);
        // For example, a limit of 3 allows retries after failures 1 to 3. Failure 4 goes to the
        // exhausted branch and clears the count.
        if (newRetryCount <= retryCountFlag) {
            int maxDelay = 1;
            if (newRetryCount > 0) {
                // Counts above 10 are capped here, and the next step caps the exponent again at 6.
                maxDelay = newRetryCount > 10 ? 10 : newRetryCount;
            }
            long nextDelay = 1000L;
            try {
                nextDelay = (long) Math.pow(2.0D, Math.min(6, maxDelay));
                nextDelay = TimeUnit.SECONDS.toMillis(nextDelay);
            } catch (Exception e) {
                Log.i("ElbeBexMain", "计算插屏重试延迟时发生异常，使用默认延迟", e);
                // A fixed delay of 5 s is used only if computing the delay throws.
                nextDelay = 5000L;
            }
            // 调度重试
            try {
                if (unitId != null && !unitId.trim().isEmpty()) {
                    long finalDelay = nextDelay;
                    // Clamps the delay to 1 s through 300 s. The delay computed above never
                    // exceeds 64 s.
                    if (nextDelay < 0L) {
                        finalDelay = 1000L;
                    } else if (nextDelay > 300000L) {
                        finalDelay = 300000L;
                    }
                    // new Handler() needs a Looper on the calling thread. If there is none, the
                    // exception falls through to the immediate loadAd below.
                    new Handler().postDelayed(new WorkItem(8, adManager, unitId), finalDelay);
                }
            } catch (Exception e) {
                Log.e("ElbeBexMain", "调度延迟重试插屏广告时发生异常: " + unitId, e);
                try {
                    // Looks up this unit's ad in adsByUnitId rather than using the ad held in
                    // listener.
                    MaxInterstitialAd ad = adManager.adsByUnitId.get(unitId);
                    if (ad != null) {
                        ad.loadAd();
                    }
                } catch (Exception ex) {
                    Log.e("ElbeBexMain", "立即重试插屏广告也失败: " + unitId, ex);
                }
            }
        } else {
            // 超过最大重试次数
            try {
                // Listeners hear about exhausted retries only for the primary unit.
                if (unitId != null && unitId.equals(adManager.primaryUnitId)) {
                    Log.e("ElbeBexMain", "插屏兜底广告重试失败，通知监听器: " + unitId);
                    if (elbeBexMain != null) {
                        app.ads2.InterstitialListener listener = elbeBexMain.interstitialListener;
                        if (listener != null) {
                            listener.onInterstitialFailed();
                        }
                    }
                }
                if (unitId != null) {
                    tierByUnitId.remove(unitId);
                }
            } catch (Exception e) {
                Log.e("ElbeBexMain", "处理插屏最大重试次数时发生异常: " + unitId, e);
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder sb;
        switch (tag) {
            case 1: {
                sb = new StringBuilder("{");
                int i = 0;
                // Prints only the first level entries, not the whole array.
                while (i < level) {
                    if (i != 0) sb.append(", ");
                    sb.append(((int[])listener)[i]);
                    i++;
                }
                sb.append('}');
                return sb.toString();
            }
            default: {
                return super.toString();
            }
        }
    }

    /**
     * Timeouts and other errors are reported with different codes. Either way, the fallback
     * runnable still runs.
     */
    @Override
    public void zza(Throwable throwable) {
        if (throwable instanceof TimeoutException) {
            // Both branches pass 28 and j_2.E to T on the billing client. They differ only in the
            // zzjd reason and the log message.
            zzjd timeoutError = zzjd.BILLING_OVERRIDE_SERVICE_CALL_TIMEOUT;
            ((i_2)owner).T(28, j_2.E, timeoutError);
            zzc.zzp("BillingClientTesting", "Asynchronous call to Billing Override Service timed out.", throwable);
        } else {
            zzjd callError = zzjd.BILLING_OVERRIDE_SERVICE_CALL_EXCEPTION;
            ((i_2)owner).T(28, j_2.E, callError);
            zzc.zzp("BillingClientTesting", "An error occurred while retrieving billing override.", throwable);
        }
        ((Runnable)listener).run();
    }

    @Override
    public void zzb(Object obj) {
        Integer n = (Integer)obj;
        int overrideValue = n;

        i_2 billingClient = (i_2)owner;
        // A positive override becomes the BillingResult code and is reported with level. Zero or
        // below runs the fallback runnable instead.
        if (overrideValue > 0) {
            // level, set from the constructor's int, is the code passed to T here, unlike the
            // fixed 28 used in zza.
            int code = level;
            int val = n;
            // The same BillingResult is passed to T and then handed to the Consumer, so both
            // receive the same object.
            BillingResult billingResult  = j_2.a(val, "Billing override value was set by a license tester.");
            billingClient.T(code, billingResult, zzjd.LICENSE_TESTER_BILLING_OVERRIDE);
            ((Consumer)unitId).accept(billingResult);
        } else {
            ((Runnable)listener).run();
        }
    }
}
