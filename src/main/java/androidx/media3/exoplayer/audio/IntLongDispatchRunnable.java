package androidx.media3.exoplayer.audio;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import com.adsurge.adn.audio.AudioEventListener;
import com.adsurge.adn.network.BandwidthMonitor;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

import io.bidmachine.media3.exoplayer.source.d0_2;

import tracking.PeriodQueue;

/**
 * Passes a stored int and two long values to the callback selected by {@link #b}.
 */
public final class IntLongDispatchRunnable implements Runnable {
    public final int b;
    public final Object f;
    public final int c_3;
    public final long d;
    public final long e;

    /**
     * Argument order differs from field order. The target is stored in f, the index in c_3, and
     * the two longs in d and e.
     */
    public IntLongDispatchRunnable(Object target, int index, long positionUs, long durationUs, int type) {
        this.b = type;
        this.f = target;
        this.c_3 = index;
        this.d = positionUs;
        this.e = durationUs;
    }

    @Override
    public final void run() {
        // Types 0 to 4 each pick a fixed callback. Any other value dispatches a bandwidth sample.
        // The target must match the cast used for its type.
        switch (this.b) {
            case 0:
                AudioRendererEventListener.EventDispatcher.b((AudioRendererEventListener.EventDispatcher) this.f, this.c_3, this.d, this.e);
                return;
            case 1:
                com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.f((com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher) this.f, this.c_3, this.d, this.e);
                return;
            case 2:
                ((AudioEventListener.AudioEventDispatcher) this.f).underrun(this.c_3, this.d, this.e);
                return;
            case 3:
                BandwidthMeter.EventListener.EventDispatcher.a((com.google.android.exoplayer2.upstream.a_2) this.f, this.c_3, this.d, this.e);
                return;
            case 4:
                io.bidmachine.media3.exoplayer.upstream.b_2 bandwidthListener = (io.bidmachine.media3.exoplayer.upstream.b_2) this.f;
                io.bidmachine.media3.exoplayer.analytics.e analyticsCollector = bandwidthListener.b;
                PeriodQueue periodQueue = analyticsCollector.e;
                // The event time uses the last queued period, or null when the period queue is
                // empty.
                io.bidmachine.media3.exoplayer.analytics.a_2 eventTime = analyticsCollector.w(((ImmutableList) periodQueue.periods).isEmpty() ? null : (d0_2) Iterables.getLast((ImmutableList) periodQueue.periods));
                int index = this.c_3;
                long positionUs = this.d;
                long durationUs = this.e;
                // The index and both long values go into the event unchanged.
                analyticsCollector.z(eventTime, 1006, new events.BandwidthEvent(eventTime, index, positionUs, durationUs));
                return;
            default:
                BandwidthMonitor.BandwidthListener.BandwidthEventDispatcher.dispatchSample((BandwidthMonitor.BandwidthListener.BandwidthEventDispatcher.ListenerEntry) this.f, this.c_3, this.d, this.e);
                return;
        }
    }
}
