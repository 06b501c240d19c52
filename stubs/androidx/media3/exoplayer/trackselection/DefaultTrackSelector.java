// Stand-in for media3 (Google Maven only, not in the build): DefaultTrackSelector's track-info factories (d = video, b = text); no track is eligible here.
package androidx.media3.exoplayer.trackselection;

import androidx.media3.common.TrackGroup;
import java.util.ArrayList;
import java.util.List;

public class DefaultTrackSelector {
    public static class Parameters {
    }

    public static final class TrackInfo {
        public interface Factory {
            List create(int rendererIndex, TrackGroup group, int[] formatSupports);
        }
    }

    public static List d(Parameters parameters, int[] mixedMimeTypeSupports, int rendererIndex, TrackGroup group, int[] formatSupports) { return new ArrayList(); }
    public static List b(Parameters parameters, String selectedAudioLanguage, int rendererIndex, TrackGroup group, int[] formatSupports) { return new ArrayList(); }
}
