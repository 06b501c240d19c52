// Stand-in for the IAB OM SDK, Appodeal partner build (not served): AdSessionConfiguration.
package com.iab.omid.library.appodeal.adsession;

public final class AdSessionConfiguration {
    public final CreativeType creativeType; public final ImpressionType impressionType;
    public final Owner impressionOwner, mediaEventsOwner; public final boolean isolateVerificationScripts;
    private AdSessionConfiguration(CreativeType c, ImpressionType i, Owner o, Owner m, boolean s) {
        creativeType = c; impressionType = i; impressionOwner = o; mediaEventsOwner = m; isolateVerificationScripts = s;
    }
    /**
     * Accepts nulls; the OM SDK rejects a null creative type, impression type or impression owner.
     */
    public static AdSessionConfiguration createAdSessionConfiguration(CreativeType creativeType, ImpressionType impressionType, Owner impressionOwner, Owner mediaEventsOwner, boolean isolateVerificationScripts) {
        return new AdSessionConfiguration(creativeType, impressionType, impressionOwner, mediaEventsOwner, isolateVerificationScripts);
    }
}
