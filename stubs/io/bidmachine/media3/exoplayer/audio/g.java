// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): R8-merged holder; the three-flag form is Crashlytics' FeatureFlagData (collect reports, ANRs, build ids).
package io.bidmachine.media3.exoplayer.audio;

public class g {
    public final boolean collectReports, collectAnrs, collectBuildIds;
    public g(boolean collectReports, boolean collectAnrs, boolean collectBuildIds) {
        this.collectReports = collectReports; this.collectAnrs = collectAnrs; this.collectBuildIds = collectBuildIds;
    }
}
