/*
 * Holds one int and two longs so that a single callback can run later with those three values. The
 * type picks one of six callbacks, and the target is cast to that callback's owner class. Fields
 * are final, so repeated run() calls repeat the same call. A mismatch between target and type
 * surfaces only inside run().
 */
package androidx.media3.exoplayer.audio;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import com.adsurge.adn.audio.AudioEventListener;
import com.adsurge.adn.network.BandwidthMonitor;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

import io.bidmachine.media3.exoplayer.source.d0_2;

import tracking.PeriodQueue;

/**
 * Passes a stored int and two long values to the callback selected by {@link #type}.
 */
public final class IntLongDispatchRunnable implements Runnable {
    /**
     * Values outside 0 to 4, negatives included, select the default bandwidth-sample branch.
     */
    public final int type;
    public final Object target;
    public final int intValue;
    public final long firstLong;
    public final long secondLong;

    /**
     * Argument order differs from field order. The target comes first and the type last.
     */
    public IntLongDispatchRunnable(Object target, int intValue, long firstLong, long secondLong, int type) {
        this.type = type;
        this.target = target;
        this.intValue = intValue;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
    }

    @Override
    public final void run() {
        // Types 0 to 4 each pick a fixed callback. Any other value dispatches a bandwidth sample.
        // The target must match the cast used for its type.
        switch (this.type) {
            case 0:
                AudioRendererEventListener.EventDispatcher.b((AudioRendererEventListener.EventDispatcher) this.target, this.intValue, this.firstLong, this.secondLong);
                return;
            case 1:
                com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.f((com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher) this.target, this.intValue, this.firstLong, this.secondLong);
                return;
            case 2:
                ((AudioEventListener.AudioEventDispatcher) this.target).underrun(this.intValue, this.firstLong, this.secondLong);
                return;
            case 3:
                BandwidthMeter.EventListener.EventDispatcher.a((com.google.android.exoplayer2.upstream.a_2) this.target, this.intValue, this.firstLong, this.secondLong);
                return;
            case 4:
                // The collector is read from the listener's field b and the period queue from the
                // collector's field e, so both must be set when the task runs.
                io.bidmachine.media3.exoplayer.upstream.b_2 bandwidthListener = (io.bidmachine.media3.exoplayer.upstream.b_2) this.target;
                io.bidmachine.media3.exoplayer.analytics.e analyticsCollector = bandwidthListener.b;
                PeriodQueue periodQueue = analyticsCollector.e;
                // The event time uses the last queued period, or null when the period queue is
                // empty.
                io.bidmachine.media3.exoplayer.analytics.a_2 eventTime = analyticsCollector.w(((ImmutableList) periodQueue.periods).isEmpty() ? null : (d0_2) Iterables.getLast((ImmutableList) periodQueue.periods));
                // The int and both long values go into the event unchanged.
                analyticsCollector.z(eventTime, 1006, new events.BandwidthEvent(eventTime, this.intValue, this.firstLong, this.secondLong));
                return;
            default:
                // Reached for any type other than 0 to 4, so the target must then be a
                // ListenerEntry.
                BandwidthMonitor.BandwidthListener.BandwidthEventDispatcher.dispatchSample((BandwidthMonitor.BandwidthListener.BandwidthEventDispatcher.ListenerEntry) this.target, this.intValue, this.firstLong, this.secondLong);
                return;
        }
    }
}
