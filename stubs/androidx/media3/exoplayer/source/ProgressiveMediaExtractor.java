// Stand-in for media3's ProgressiveMediaExtractor (R8-renamed copy; not rebuilt).
package androidx.media3.exoplayer.source;

import androidx.media3.exoplayer.analytics.PlayerId;

/**
 * No methods here; media3's declares init, read, seek and release.
 */
public interface ProgressiveMediaExtractor {
    interface Factory {
        ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId);
    }
}
