// Stand-in for the Unity Ads SDK (ad service, not rebuilt): AndroidDiagnosticEventRepository (R8 names; called members only).
package com.unity3d.ads.core.data.repository;

public class AndroidDiagnosticEventRepository {
    public static Object a(com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository p0, java.util.List p1) { return null; }
}
