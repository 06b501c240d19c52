// Stand-in for the IAB Open Measurement SDK as shaded by HyprMX (not served): Owner.
package com.iab.omid.library.jungroup.adsession;

public enum Owner {
    /**
     * The OM SDK enum also has NATIVE, which is missing here.
     */
    JAVASCRIPT,
    NONE
}
