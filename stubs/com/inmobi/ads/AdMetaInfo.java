// Stand-in for the InMobi SDK (ad service, not rebuilt): AdMetaInfo.
package com.inmobi.ads;

public class AdMetaInfo {
}
