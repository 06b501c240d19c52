// Stand-in for Unity LevelPlay (ad service, not rebuilt): LevelPlayInitRequest (R8 names; called members only).
package com.unity3d.mediation;

public class LevelPlayInitRequest {
}
