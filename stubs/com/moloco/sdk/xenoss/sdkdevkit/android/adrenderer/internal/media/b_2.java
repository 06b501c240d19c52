// Stand-in for the Moloco SDK (ad service, not rebuilt): b_2; its calls do nothing and return Unit.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

public class b_2 {
    public static Object a(ad.async.RetryDelayContext context, int retry) { return kotlin.Unit.INSTANCE; }
    public static Object a(b_2 owner, ad.async.ModifyRequestContext context, dc.c request) { return kotlin.Unit.INSTANCE; }
}
