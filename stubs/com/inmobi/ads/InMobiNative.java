// Stand-in for the InMobi SDK (ad service, not rebuilt): InMobiNative.
package com.inmobi.ads;

public class InMobiNative {
}
