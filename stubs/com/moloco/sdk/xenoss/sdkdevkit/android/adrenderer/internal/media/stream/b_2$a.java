// Stand-in for the Moloco SDK (ad service, not rebuilt): b_2$a; its calls do nothing and return Unit.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

public class b_2$a {
    public static Object a(ae.s_2 owner, java.io.File file, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.c.d status) { return kotlin.Unit.INSTANCE; }
}
