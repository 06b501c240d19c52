// Stand-in for the Moloco SDK (ad service, not rebuilt): a_2$b; its calls do nothing and return Unit.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

public class a_2$b {
    public static Object a(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.h owner, androidx.compose.ui.geometry.Offset offset, androidx.compose.ui.geometry.Offset size) { return kotlin.Unit.INSTANCE; }
}
