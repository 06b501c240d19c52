// Stand-in for the ironSource/LevelPlay SDK (ad service, not rebuilt): s_2; its calls do nothing and return Unit.
package com.ironsource.mediationsdk;

public class s_2 {
    public static Object b(com.unity3d.mediation.LevelPlay.AdFormat format, Integer count, String adUnitId) { return kotlin.Unit.INSTANCE; }
}
