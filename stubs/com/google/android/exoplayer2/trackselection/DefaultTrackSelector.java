// Stand-in for ExoPlayer 2 (Google Maven only, not served; media player, not rebuilt): DefaultTrackSelector; b and e list the supported tracks of a group for audio and text.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroup;

import java.util.ArrayList;
import java.util.List;

public class DefaultTrackSelector {
    public static class Parameters extends TrackSelectionParameters {
    }

    public static final class TrackInfo {
        public interface Factory {
            List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupports);
        }
    }

    /**
     * Parameters, language and renderer index are ignored here and only a nonzero support value
     * counts, unlike ExoPlayer's selector, which uses the parameters.
     */
    private static List<Integer> supported(TrackGroup trackGroup, int[] formatSupports) {
        List<Integer> tracks = new ArrayList<>();
        for (int i = 0; i < trackGroup.length; i++) {
            if (formatSupports[i] != 0) {
                tracks.add(i);
            }
        }
        return tracks;
    }

    public static List b(Parameters parameters, int[] mixedMimeTypeSupports, int rendererIndex, TrackGroup trackGroup, int[] formatSupports) {
        return supported(trackGroup, formatSupports);
    }

    public static List e(Parameters parameters, String selectedAudioLanguage, int rendererIndex, TrackGroup trackGroup, int[] formatSupports) {
        return supported(trackGroup, formatSupports);
    }
}
