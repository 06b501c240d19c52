// Stand-in for media3 (Google Maven only, not in the build): DefaultAnalyticsCollector's R8 lambda bodies, each handing the event to the listener.
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.*;
import androidx.media3.common.text.CueGroup;
import java.util.List;

public class DefaultAnalyticsCollector {
    /** An R8 lambda body that releases the collector; nothing to release here. */
    public static void Q(DefaultAnalyticsCollector collector) { }
    public static void U(AnalyticsListener.EventTime t, PlaybackParameters v, AnalyticsListener l) { l.onPlaybackParametersChanged(t, v); }
    public static void j0(AnalyticsListener.EventTime t, Player.Commands v, AnalyticsListener l) { l.onAvailableCommandsChanged(t, v); }
    public static void l0(AnalyticsListener.EventTime t, AudioAttributes v, AnalyticsListener l) { l.onAudioAttributesChanged(t, v); }
    public static void e0(AnalyticsListener.EventTime t, Metadata v, AnalyticsListener l) { l.onMetadata(t, v); }
    public static void h0(AnalyticsListener.EventTime t, Tracks v, AnalyticsListener l) { l.onTracksChanged(t, v); }
    public static void Y(AnalyticsListener.EventTime t, List v, AnalyticsListener l) { l.onCues(t, v); }
    public static void c0(AnalyticsListener.EventTime t, DeviceInfo v, AnalyticsListener l) { l.onDeviceInfoChanged(t, v); }
    public static void f(AnalyticsListener.EventTime t, VideoSize v, AnalyticsListener l) { l.onVideoSizeChanged(t, v); }
    public static void B(AnalyticsListener.EventTime t, CueGroup v, AnalyticsListener l) { l.onCues(t, v); }
    public static void r(AnalyticsListener.EventTime t, TrackSelectionParameters v, AnalyticsListener l) { l.onTrackSelectionParametersChanged(t, v); }
    /**
     * Hands over the raw flags; media3 wraps them with their event times first.
     */
    public static void G(DefaultAnalyticsCollector collector, Player player, AnalyticsListener l, FlagSet flags) { l.onEvents(player, flags); }
}
