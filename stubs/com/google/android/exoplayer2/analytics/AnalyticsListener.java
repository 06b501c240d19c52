// Stand-in for ExoPlayer 2 (Google Maven only, not served; media player, not rebuilt): AnalyticsListener with its EventTime.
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
 * EventTime carries nothing here, while ExoPlayer's holds the timeline, window index and playback
 * positions.
 */
public interface AnalyticsListener {
    final class EventTime {
    }

    default void onAudioAttributesChanged(EventTime eventTime, AudioAttributes audioAttributes) {}
    default void onPlaybackParametersChanged(EventTime eventTime, PlaybackParameters playbackParameters) {}
    default void onCues(EventTime eventTime, CueGroup cueGroup) {}
    default void onCues(EventTime eventTime, List cues) {}
    default void onAvailableCommandsChanged(EventTime eventTime, Player.Commands availableCommands) {}
    default void onTrackSelectionParametersChanged(EventTime eventTime, TrackSelectionParameters parameters) {}
    default void onTracksChanged(EventTime eventTime, Tracks tracks) {}
    default void onDeviceInfoChanged(EventTime eventTime, DeviceInfo deviceInfo) {}
    default void onMetadata(EventTime eventTime, Metadata metadata) {}
    default void onVideoSizeChanged(EventTime eventTime, VideoSize videoSize) {}
    default void onEvents(Player player, FlagSet events) {}
}
