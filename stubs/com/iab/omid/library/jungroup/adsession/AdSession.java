// Stand-in for the IAB Open Measurement SDK as shaded by HyprMX (not served): an ad session that records its view
// and whether it started; it measures nothing.
package com.iab.omid.library.jungroup.adsession;

import android.view.View;

public class AdSession {
    public final AdSessionConfiguration configuration;
    public final AdSessionContext context;
    public View adView;
    public boolean started;

    protected AdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        this.configuration = configuration;
        this.context = context;
    }

    /**
     * Does not require Omid.isActive(); the OM SDK throws IllegalStateException when called before
     * activation.
     */
    public static AdSession createAdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        if (configuration == null || context == null) {
            throw new IllegalArgumentException("Configuration and context are required");
        }
        return new AdSession(configuration, context);
    }

    public void registerAdView(View view) {
        adView = view;
    }

    public void start() {
        started = true;
    }

    public final java.util.Map<View, FriendlyObstructionPurpose> friendlyObstructions = new java.util.LinkedHashMap<>();

    /** Marks a view over the ad as part of it (e.g. its close button), so it does not count as covering the ad. */
    public void addFriendlyObstruction(View view, FriendlyObstructionPurpose purpose, String reason) {
        if (view == null) throw new IllegalArgumentException("FriendlyObstruction is null");
        friendlyObstructions.put(view, purpose);
    }

    public void removeFriendlyObstruction(View view) {
        if (view == null) throw new IllegalArgumentException("FriendlyObstruction is null");
        friendlyObstructions.remove(view);
    }
}
