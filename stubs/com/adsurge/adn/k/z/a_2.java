// Stand-in for the AdSurge SDK (ad service, not rebuilt): a media-source load-error receiver (R8 names; called members only).
package com.adsurge.adn.k.z;

public class a_2 {
    public void a(android.util.Pair indexAndPeriod, com.adsurge.adn.q.p_2 loadInfo, com.adsurge.adn.q.s_2 mediaLoadData, java.io.IOException error, boolean wasCanceled) { }

    public void a(android.util.Pair indexAndPeriod, int code) { }
}
