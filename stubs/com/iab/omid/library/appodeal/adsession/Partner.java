// Stand-in for the IAB OM SDK, Appodeal partner build (not served): Partner.
package com.iab.omid.library.appodeal.adsession;

public final class Partner {
    public final String name, version;
    private Partner(String name, String version) { this.name = name; this.version = version; }
    /**
     * Accepts empty values; the OM SDK rejects an empty name or version.
     */
    public static Partner createPartner(String name, String version) { return new Partner(name, version); }
}
