// Stand-in for the Moloco SDK (ad service, not rebuilt): j_2; its calls do nothing and return Unit.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

public class j_2 {
    public static Object a(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.k_2 owner, com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a_2.a_3.c c, com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a_2.a_3.c.a_4 a) { return kotlin.Unit.INSTANCE; }
}
