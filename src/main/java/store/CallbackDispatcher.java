/*
 * Packs many small callbacks into one object. The constructor stores a flags number and two
 * captured objects, p1 and p2, and each interface method reads flags to choose how to cast them
 * and which helper gets the argument it receives. The longest path is apply with flags 0: it loads
 * persisted events from SQLite across priorities up to a batch size, then attaches their metadata
 * rows. then with flags 1 maps a Firestore result through an alias map. Since every branch casts,
 * the creator must pair each flags value with the interface the instance is handed out as.
 */
package store;

import app.dispatch.FirestoreChannel;
import app.dispatch.FirestoreLoader;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.MotionEvent;

import androidx.arch.core.util.Function;
import androidx.core.os.CancellationSignal;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.transition.Transition;

import com.adsurge.adn.a.D;
import com.adsurge.adn.a.H;
import com.adsurge.adn.a.r_2;
import com.adsurge.adn.a.x_2;
import com.adsurge.adn.a.y_2;
import com.adsurge.adn.q.s_2;
import com.applovin.impl.m5_2;
import com.applovin.mediation.adapters.GoogleAdManagerMediationAdapter;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firestore.v1.Value;

import app.crashlytics.ComponentHolder;

import io.bidmachine.a1_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import core.Component;
import core.Resolver;

import scheduling.Priority;

import delivery.TransportContext;

import query.QueryResult;

public final class CallbackDispatcher implements
        Filter,
        Continuation,
        ListenerSet.Event,
        ListenerSet.IterationFinishedEvent,
        DefaultTrackSelector.TrackInfo.Factory,
        CancellationSignal.OnCancelListener,
        com.adsurge.adn.d.p_2.a_2,
        com.adsurge.adn.d.p_2.b_2,
        Function,
        OnUserEarnedRewardListener {
    /**
     * Selects the branch inside whichever callback method is invoked; the numbering is shared by
     * all methods, so a value only has meaning together with the method it reaches.
     */
    public final int flags;
    /**
     * p1 and p2 are captured once and cast afresh in each branch; flags decides which types they
     * must have.
     */
    public final Object p1;
    public final Object p2;

    public CallbackDispatcher(int flags, Object p1, Object p2) {
        this.flags = flags;
        this.p1 = p1;
        this.p2 = p2;
    }

    /**
     * Cases 17 to 26 and the default each cast p2 to a different model type. Java chooses the c.a
     * overload from the static type of the argument, so the cast is what picks the overload that
     * gets the listener, the model and the response.
     */
    @Override
    public void a(Object obj) {
        switch (this.flags) {
            case 17: {
                com.adsurge.adn.l.b_2.a_2 listener = (com.adsurge.adn.l.b_2.a_2) this.p1;
                x_2 model = (x_2) this.p2;
                com.adsurge.adn.l.b_2 response = (com.adsurge.adn.l.b_2) obj;
                com.adsurge.adn.l.c.a(listener, model, response);
                return;
            }
            case 18: {
                com.adsurge.adn.l.b_2.a_2 listener = (com.adsurge.adn.l.b_2.a_2) this.p1;
                com.adsurge.adn.a.i_2 model = (com.adsurge.adn.a.i_2) this.p2;
                com.adsurge.adn.l.b_2 response = (com.adsurge.adn.l.b_2) obj;
                com.adsurge.adn.l.c.a(listener, model, response);
                return;
            }
            case 19: {
                com.adsurge.adn.l.b_2.a_2 listener = (com.adsurge.adn.l.b_2.a_2) this.p1;
                List list = (List) this.p2;
                com.adsurge.adn.l.b_2 response = (com.adsurge.adn.l.b_2) obj;
                com.adsurge.adn.l.c.a(listener, list, response);
                return;
            }
            case 20: {
                com.adsurge.adn.l.b_2.a_2 listener = (com.adsurge.adn.l.b_2.a_2) this.p1;
                com.adsurge.adn.c.b_2 model = (com.adsurge.adn.c.b_2) this.p2;
                com.adsurge.adn.l.b_2 response = (com.adsurge.adn.l.b_2) obj;
                com.adsurge.adn.l.c.a(listener, model, response);
                return;
            }
            case 21: {
                com.adsurge.adn.l.b_2.a_2 listener = (com.adsurge.adn.l.b_2.a_2) this.p1;
                r_2 model = (r_2) this.p2;
                com.adsurge.adn.l.b_2 response = (com.adsurge.adn.l.b_2) obj;
                com.adsurge.adn.l.c.a(listener, model, response);
                return;
            }
            case 22: {
                com.adsurge.adn.l.b_2.a_2 listener = (com.adsurge.adn.l.b_2.a_2) this.p1;
                y_2.a_2 model = (y_2.a_2) this.p2;
                com.adsurge.adn.l.b_2 response = (com.adsurge.adn.l.b_2) obj;
                com.adsurge.adn.l.c.a(listener, model, response);
                return;
            }
            case 24: {
                com.adsurge.adn.l.b_2.a_2 listener = (com.adsurge.adn.l.b_2.a_2) this.p1;
                H model = (H) this.p2;
                com.adsurge.adn.l.b_2 response = (com.adsurge.adn.l.b_2) obj;
                com.adsurge.adn.l.c.a(listener, model, response);
                return;
            }
            case 25: {
                com.adsurge.adn.l.b_2.a_2 listener = (com.adsurge.adn.l.b_2.a_2) this.p1;
                s_2 model = (s_2) this.p2;
                com.adsurge.adn.l.b_2 response = (com.adsurge.adn.l.b_2) obj;
                com.adsurge.adn.l.c.a(listener, model, response);
                return;
            }
            case 26: {
                com.adsurge.adn.l.b_2.a_2 listener = (com.adsurge.adn.l.b_2.a_2) this.p1;
                com.adsurge.adn.a.s_2 model = (com.adsurge.adn.a.s_2) this.p2;
                com.adsurge.adn.l.b_2 response = (com.adsurge.adn.l.b_2) obj;
                com.adsurge.adn.l.c.a(listener, model, response);
                return;
            }
            // Flags 23 and any value outside 17 to 26 arrive here and treat p2 as a D.
            default: {
                com.adsurge.adn.l.b_2.a_2 listener = (com.adsurge.adn.l.b_2.a_2) this.p1;
                D model = (D) this.p2;
                com.adsurge.adn.l.b_2 response = (com.adsurge.adn.l.b_2) obj;
                com.adsurge.adn.l.c.a(listener, model, response);
            }
        }
    }

    /**
     * Ignores flags; p1 must be a com.adsurge.adn.l.c and p2 a y_2.
     */
    @Override
    public void a(Object obj, com.adsurge.adn.a.l_2 listener) {
        ((com.adsurge.adn.l.c) this.p1).a((y_2) this.p2, (com.adsurge.adn.l.b_2) obj, listener);
    }

    /**
     * Each branch casts p1 to the event time and the argument to the listener, and differs only in
     * the p2 type and the DefaultAnalyticsCollector helper. Flags 5 and values outside 3 to 12
     * fall to the default, which expects TrackSelectionParameters.
     */
    @Override
    public void invoke(Object obj) {
        switch (this.flags) {
            case 3: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.p1;
                PlaybackParameters playbackParameters = (PlaybackParameters) this.p2;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.U(eventTime, playbackParameters, analyticsListener);
                return;
            }
            case 4: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.p1;
                Player.Commands commands = (Player.Commands) this.p2;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.j0(eventTime, commands, analyticsListener);
                return;
            }
            case 6: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.p1;
                AudioAttributes audioAttributes = (AudioAttributes) this.p2;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.l0(eventTime, audioAttributes, analyticsListener);
                return;
            }
            case 7: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.p1;
                Metadata metadata = (Metadata) this.p2;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.e0(eventTime, metadata, analyticsListener);
                return;
            }
            case 8: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.p1;
                Tracks tracks = (Tracks) this.p2;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.h0(eventTime, tracks, analyticsListener);
                return;
            }
            case 9: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.p1;
                List list = (List) this.p2;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.Y(eventTime, list, analyticsListener);
                return;
            }
            case 10: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.p1;
                DeviceInfo deviceInfo = (DeviceInfo) this.p2;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.c0(eventTime, deviceInfo, analyticsListener);
                return;
            }
            case 11: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.p1;
                VideoSize videoSize = (VideoSize) this.p2;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.f(eventTime, videoSize, analyticsListener);
                return;
            }
            case 12: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.p1;
                CueGroup cueGroup = (CueGroup) this.p2;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.B(eventTime, cueGroup, analyticsListener);
                return;
            }
            default: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.p1;
                TrackSelectionParameters trackSelectionParameters = (TrackSelectionParameters) this.p2;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.r(eventTime, trackSelectionParameters, analyticsListener);
            }
        }
    }

    /**
     * Ignores flags; it pairs the collector and player captured at creation with the listener and
     * FlagSet supplied by ListenerSet.
     */
    @Override
    public void invoke(Object obj, FlagSet flagSet) {
        DefaultAnalyticsCollector defaultAnalyticsCollector = (DefaultAnalyticsCollector) this.p1;
        Player player = (Player) this.p2;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        DefaultAnalyticsCollector.G(defaultAnalyticsCollector, player, analyticsListener, flagSet);
    }

    /**
     * Flags 14 passes an int array from p2 to DefaultTrackSelector.d; any other value reads p2 as
     * a String for DefaultTrackSelector.b.
     */
    @Override
    public List create(int rendererIndex, TrackGroup group, int[] formats) {
        switch (this.flags) {
            case 14: {
                DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters) this.p1;
                int[] maxContiguousAdaptiveThresholds = (int[]) this.p2;
                return DefaultTrackSelector.d(parameters, maxContiguousAdaptiveThresholds, rendererIndex, group, formats);
            }
            default: {
                DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters) this.p1;
                String selectedLanguage = (String) this.p2;
                return DefaultTrackSelector.b(parameters, selectedLanguage, rendererIndex, group, formats);
            }
        }
    }

    /**
     * Ignores flags. The transition is cancelled before the runnable in p2 runs, so that runnable
     * already sees it cancelled.
     */
    @Override
    public void onCancel() {
        Transition transition = (Transition) this.p1;
        androidx.fragment.app.a_2 a_2 = (androidx.fragment.app.a_2) this.p2;
        transition.cancel();
        a_2.run();
    }

    /**
     * Ignores flags; it forwards the reward together with the adapter and ad group id captured at
     * creation.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        GoogleAdManagerMediationAdapter googleAdManagerMediationAdapter = (GoogleAdManagerMediationAdapter) this.p1;
        String adGroupId = (String) this.p2;
        GoogleAdManagerMediationAdapter.a(googleAdManagerMediationAdapter, adGroupId, rewardItem);
    }

    @Override
    public Object apply(Object obj) {
        switch(this.flags) {
            // The argument is an open database. The context's own priority is loaded first, with
            // the full loadBatchSize as its limit.
            case 0: {
                Flow flow = (Flow) this.p1;
                TransportContext transportContext = (TransportContext) this.p2;
                SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) obj;
                EventStoreConfig eventStoreConfig = flow.config;
                ArrayList<PersistedEvent> events = flow.loadEvents(sqLiteDatabase, transportContext, eventStoreConfig.loadBatchSize);
                // Other priorities fill whatever room is left, in Priority.values() order,
                // skipping the one already loaded. With loadBatchSize 200 and 150 events already
                // loaded, the next priority may add up to 50; if it returns 50, remainingLimit
                // becomes 0 and the loop stops.
                for (Priority priority : Priority.values()) {
                    if (priority != transportContext.priority) {
                        int remainingLimit = eventStoreConfig.loadBatchSize - events.size();
                        if (remainingLimit <= 0) {
                            break;
                        }
                        events.addAll(flow.loadEvents(sqLiteDatabase, transportContext.withPriority(priority), remainingLimit));
                    }
                }
                // Keys are Long values boxed from getLong, and the later lookups box the long id
                // the same way, so the keys match.
                HashMap metadataByEvent = new HashMap();
                // Builds a comma-separated id list; ids 4, 7 and 9 give "event_id IN (4,7,9)",
                // with no comma after the last id.
                StringBuilder selection = new StringBuilder("event_id IN (");
                for (int i = 0; i < events.size(); i++) {
                    selection.append(events.get(i).id);
                    if (i < events.size() - 1) {
                        selection.append(',');
                    }
                }
                selection.append(')');
                Cursor query = sqLiteDatabase.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(), null, null, null, null);
                // The cursor is closed in finally, so an exception while reading rows still closes
                // it.
                try {
                    while (query.moveToNext()) {
                        long eventId = query.getLong(0);
                        Set entries = (Set) metadataByEvent.get(eventId);
                        // Each event gets its own set, created on the first row seen for that id.
                        if (entries == null) {
                            entries = new HashSet();
                            metadataByEvent.put(eventId, entries);
                        }
                        entries.add(new MetadataEntry(query.getString(1), query.getString(2)));
                    }
                } finally {
                    query.close();
                }
                // ListIterator.set replaces the current element in place, so events keep their
                // load order; events with no metadata rows are left untouched.
                ListIterator listIterator = events.listIterator();
                while (listIterator.hasNext()) {
                    PersistedEvent persistedEvent = (PersistedEvent) listIterator.next();
                    long id = persistedEvent.id;
                    if (metadataByEvent.containsKey(id)) {
                        // The payload is rebuilt from its builder with each metadata name and
                        // value passed in, and the result replaces the old PersistedEvent under
                        // the same id and context.
                        io.bidmachine.util.download.m_2 builder = persistedEvent.event.toBuilder();
                        for (MetadataEntry metadataEntry : (Set<MetadataEntry>) metadataByEvent.get(id)) {
                            builder.a(metadataEntry.name, metadataEntry.value);
                        }
                        listIterator.set(new PersistedEvent(id, persistedEvent.transportContext, builder.b()));
                    }
                }
                return events;
            }

            // Any flags other than 0: p1, p2 and the argument are passed on to b_2.z, and its
            // result is returned.
            default: {
                com.applovin.impl.sdk.ad.b_2 b_2 = (com.applovin.impl.sdk.ad.b_2) this.p1;
                MotionEvent motionEvent = (MotionEvent) this.p2;
                m5_2 m52 = (m5_2) obj;
                return com.applovin.impl.sdk.ad.b_2.z(b_2, motionEvent, m52);
            }
        }
    }

    @Override
    public final Object then(Task task) throws Exception {
        switch (this.flags) {
            case 1: {
                FirestoreLoader firestoreLoader = (FirestoreLoader) this.p1;
                HashMap aliasMap = (HashMap) this.p2;
                // On success, each snapshot field name is checked through a1_2.D and then looked
                // up in aliasMap, and its Value is stored under that alias.
                if (task.isSuccessful()) {
                    HashMap values = new HashMap();
                    QueryResult result = (QueryResult) task.getResult();
                    Iterator iterator = result.getSnapshot().getFields().entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        a1_2.D(aliasMap.containsKey(entry.getKey()), "%s not present in aliasMap", new Object[]{entry.getKey()});
                        values.put((String) aliasMap.get(entry.getKey()), (Value) entry.getValue());
                    }
                    return values;
                } else {
                    // Only a FirebaseFirestoreException with code UNAUTHENTICATED invalidates both
                    // credential holders on the loader's channel. Every failure, including that
                    // one, is rethrown unchanged, so the caller's task fails with the original
                    // exception.
                    if (task.getException() instanceof FirebaseFirestoreException && ((FirebaseFirestoreException) task.getException()).getCode() == FirebaseFirestoreException.Code.UNAUTHENTICATED) {
                        FirestoreChannel connectionState = firestoreLoader.connectionState;
                        connectionState.primaryCredentials.invalidate();
                        connectionState.secondaryCredentials.invalidate();
                    }
                    throw task.getException();
                }
            }

            default: {
                ComponentHolder componentHolder = (ComponentHolder) this.p1;
                io.bidmachine.media3.exoplayer.source.p_2 mediaSource = (io.bidmachine.media3.exoplayer.source.p_2) this.p2;
                // Task.getResult throws if the task failed, so a failure propagates. Otherwise the
                // resolved value is wrapped in an already-completed task by Tasks.forResult.
                Resolver resolver = (Resolver) task.getResult();
                return Tasks.forResult(resolver.resolve(mediaSource, (Component) componentHolder.primary));
            }
        }
    }
}
