// Stand-in for the IAB OM SDK, Appodeal partner build (not served): ImpressionType.
package com.iab.omid.library.appodeal.adsession;

public enum ImpressionType { DEFINED_BY_JAVASCRIPT, UNSPECIFIED, LOADED, BEGIN_TO_RENDER, ONE_PIXEL, VIEWABLE, AUDIBLE, OTHER }
