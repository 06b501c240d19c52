// Stand-in for media3 (Google Maven only, not in the build): AnalyticsListener (the callbacks the collector's lambdas call; all default to no-ops as in media3).
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.*;
import androidx.media3.common.text.CueGroup;

public interface AnalyticsListener {
    /**
     * Empty here; media3's EventTime carries playback timestamps and positions.
     */
    final class EventTime {
    }

    default void onPlaybackParametersChanged(EventTime eventTime, PlaybackParameters playbackParameters) {}
    default void onAvailableCommandsChanged(EventTime eventTime, Player.Commands availableCommands) {}
    default void onAudioAttributesChanged(EventTime eventTime, AudioAttributes audioAttributes) {}
    default void onMetadata(EventTime eventTime, Metadata metadata) {}
    default void onTracksChanged(EventTime eventTime, Tracks tracks) {}
    default void onCues(EventTime eventTime, java.util.List cues) {}
    default void onCues(EventTime eventTime, CueGroup cueGroup) {}
    default void onDeviceInfoChanged(EventTime eventTime, DeviceInfo deviceInfo) {}
    default void onVideoSizeChanged(EventTime eventTime, VideoSize videoSize) {}
    default void onTrackSelectionParametersChanged(EventTime eventTime, TrackSelectionParameters parameters) {}
    /**
     * media3 passes AnalyticsListener.Events, flags plus event times, not a FlagSet.
     */
    default void onEvents(Player player, FlagSet events) {}
}
