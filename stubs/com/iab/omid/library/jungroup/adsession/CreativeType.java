// Stand-in for the IAB Open Measurement SDK as shaded by HyprMX (not served): CreativeType.
package com.iab.omid.library.jungroup.adsession;

public enum CreativeType {
    /**
     * Only constant here; the OM SDK enum also has HTML_DISPLAY, NATIVE_DISPLAY, VIDEO and AUDIO.
     */
    DEFINED_BY_JAVASCRIPT
}
