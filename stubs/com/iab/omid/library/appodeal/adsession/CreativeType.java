// Stand-in for the IAB OM SDK, Appodeal partner build (not served): CreativeType.
package com.iab.omid.library.appodeal.adsession;

public enum CreativeType { DEFINED_BY_JAVASCRIPT, HTML_DISPLAY, NATIVE_DISPLAY, VIDEO, AUDIO }
