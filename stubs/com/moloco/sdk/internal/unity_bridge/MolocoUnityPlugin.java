// Stand-in for the Moloco SDK (ad service, not rebuilt): MolocoUnityPlugin; its calls do nothing and return Unit.
package com.moloco.sdk.internal.unity_bridge;

public class MolocoUnityPlugin {
    public static Object a() { return kotlin.Unit.INSTANCE; }
    public static Object c() { return kotlin.Unit.INSTANCE; }
}
