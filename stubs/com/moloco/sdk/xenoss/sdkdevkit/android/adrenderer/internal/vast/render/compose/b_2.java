// Stand-in for the Moloco SDK (ad service, not rebuilt): b_2; its calls do nothing and return Unit.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

public class b_2 {
    public static Object a(b_2 owner, com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a_2.a_3.f a, com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a_2.a_3.f b) { return kotlin.Unit.INSTANCE; }
}
