// Stand-in for the IAB Open Measurement SDK as shaded by HyprMX (not served): ImpressionType.
package com.iab.omid.library.jungroup.adsession;

public enum ImpressionType {
    /**
     * Only constant here; the OM SDK enum has more, such as VIEWABLE and BEGIN_TO_RENDER.
     */
    DEFINED_BY_JAVASCRIPT
}
