// Stand-in for the Unity LevelPlay SDK (ad service, not rebuilt): LevelPlayAdError.
package com.unity3d.mediation;

public class LevelPlayAdError {
}
