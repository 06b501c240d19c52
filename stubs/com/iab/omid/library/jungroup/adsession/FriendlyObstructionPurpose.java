// Stand-in for the IAB Open Measurement SDK as shaded by HyprMX (not served): FriendlyObstructionPurpose.
package com.iab.omid.library.jungroup.adsession;

public enum FriendlyObstructionPurpose { VIDEO_CONTROLS, CLOSE_AD, NOT_VISIBLE, OTHER }
