// Stand-in for the IAB OM SDK, Appodeal partner build (not served): VerificationScriptResource.
package com.iab.omid.library.appodeal.adsession;

import java.net.URL;

public final class VerificationScriptResource {
    public final String vendorKey; public final URL resourceUrl; public final String verificationParameters;
    private VerificationScriptResource(String v, URL u, String p) { vendorKey = v; resourceUrl = u; verificationParameters = p; }
    /**
     * Unchecked; the OM SDK rejects an empty vendor key, a null URL or empty parameters.
     */
    public static VerificationScriptResource createVerificationScriptResourceWithParameters(String vendorKey, URL resourceUrl, String verificationParameters) {
        return new VerificationScriptResource(vendorKey, resourceUrl, verificationParameters);
    }
    public static VerificationScriptResource createVerificationScriptResourceWithoutParameters(URL resourceUrl) {
        return new VerificationScriptResource(null, resourceUrl, null);
    }
}
