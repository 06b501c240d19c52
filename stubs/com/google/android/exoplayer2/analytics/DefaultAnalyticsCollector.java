// Stand-in for ExoPlayer 2 (Google Maven only, not served; media player, not rebuilt): DefaultAnalyticsCollector; its static methods send one event to one listener.
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

/**
 * Stores the queue and reading period as given, while ExoPlayer's collector hands them to a
 * tracker that maps media periods for event times.
 */
public class DefaultAnalyticsCollector {
    public List mediaPeriodQueue = java.util.Collections.emptyList();
    public com.google.android.exoplayer2.source.MediaSource.MediaPeriodId readingPeriod;

    // The player's period queue as the collector tracks it for event times.
    public void updateMediaPeriodQueueInfo(List queue, com.google.android.exoplayer2.source.MediaSource.MediaPeriodId readingPeriod) {
        this.mediaPeriodQueue = queue;
        this.readingPeriod = readingPeriod;
    }
    public static void z(AnalyticsListener.EventTime t, AudioAttributes v, AnalyticsListener l) { l.onAudioAttributesChanged(t, v); }
    public static void Z(AnalyticsListener.EventTime t, PlaybackParameters v, AnalyticsListener l) { l.onPlaybackParametersChanged(t, v); }
    public static void c0(AnalyticsListener.EventTime t, CueGroup v, AnalyticsListener l) { l.onCues(t, v); }
    public static void D(AnalyticsListener.EventTime t, Player.Commands v, AnalyticsListener l) { l.onAvailableCommandsChanged(t, v); }
    public static void n(AnalyticsListener.EventTime t, TrackSelectionParameters v, AnalyticsListener l) { l.onTrackSelectionParametersChanged(t, v); }
    public static void g0(AnalyticsListener.EventTime t, List v, AnalyticsListener l) { l.onCues(t, v); }
    public static void T(AnalyticsListener.EventTime t, Tracks v, AnalyticsListener l) { l.onTracksChanged(t, v); }
    public static void F(AnalyticsListener.EventTime t, DeviceInfo v, AnalyticsListener l) { l.onDeviceInfoChanged(t, v); }
    public static void X(AnalyticsListener.EventTime t, Metadata v, AnalyticsListener l) { l.onMetadata(t, v); }
    public static void M(AnalyticsListener.EventTime t, VideoSize v, AnalyticsListener l) { l.onVideoSizeChanged(t, v); }
    /** An R8 lambda body that releases the collector; nothing to release here. */
    public static void h0(DefaultAnalyticsCollector collector) { }
    public static void W(DefaultAnalyticsCollector collector, Player player, AnalyticsListener l, FlagSet flags) { l.onEvents(player, flags); }
}
