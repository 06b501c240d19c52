// Stand-in for Firebase Crashlytics (not served): Settings.
package settings;

/**
 * Crashlytics' Settings also holds settingsVersion and cacheDuration; this stub keeps neither.
 */
public class CachedSettings {
    public final long expiresAtMillis;
    public final io.bidmachine.media3.container.l_2 sessionData;
    public final io.bidmachine.media3.exoplayer.audio.g featureFlagData;
    public final double onDemandUploadRatePerMinute, onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;
    public CachedSettings(long expiresAtMillis, io.bidmachine.media3.container.l_2 sessionData, io.bidmachine.media3.exoplayer.audio.g featureFlagData,
                          double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis; this.sessionData = sessionData; this.featureFlagData = featureFlagData;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute; this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}
