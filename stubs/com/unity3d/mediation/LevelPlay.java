// Stand-in for the ironSource/LevelPlay SDK (ad service, not rebuilt): LevelPlay; its calls do nothing and return Unit.
package com.unity3d.mediation;

public class LevelPlay {
    public enum AdFormat { BANNER, INTERSTITIAL, REWARDED, NATIVE_AD }
}
