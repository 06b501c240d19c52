// Stand-in for the Unity Ads SDK (ad service, not rebuilt): CleanupDirectory; its calls do nothing and return Unit.
package com.unity3d.services.core.network.domain;

public class CleanupDirectory {
    public static Object a(kotlin.Pair pair, java.io.File file) { return kotlin.Unit.INSTANCE; }
}
