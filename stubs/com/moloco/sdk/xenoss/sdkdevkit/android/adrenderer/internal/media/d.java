// Stand-in for the Moloco SDK (ad service, not rebuilt): d; its calls do nothing and return Unit.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

public class d {
    public static Object a(ad.async.RetryDelayContext context, int retry) { return kotlin.Unit.INSTANCE; }
    public static Object a(d owner, ad.async.ModifyRequestContext context, dc.c request) { return kotlin.Unit.INSTANCE; }
}
