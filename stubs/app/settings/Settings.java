// Stand-in for Crashlytics' Settings (firebase-crashlytics, not served; R8-renamed app.settings).
package app.settings;

import io.bidmachine.media3.container.l_2;
import io.bidmachine.media3.exoplayer.audio.g;

/**
 * Only holds its constructor's values; unlike Crashlytics' Settings, it has no isExpired check.
 */
public class Settings {
    public final long expiresAtMillis;
    public final l_2 sessionData;
    public final g featureFlagData;
    public final double onDemandUploadRatePerMinute, onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    public Settings(long expiresAtMillis, l_2 sessionData, g featureFlagData, double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionData = sessionData;
        this.featureFlagData = featureFlagData;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}
