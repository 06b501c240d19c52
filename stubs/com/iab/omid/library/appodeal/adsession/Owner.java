// Stand-in for the IAB OM SDK, Appodeal partner build (not served): Owner.
package com.iab.omid.library.appodeal.adsession;

public enum Owner { NATIVE, JAVASCRIPT, NONE }
