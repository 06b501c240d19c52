// Stand-in for the Moloco SDK (ad service, not rebuilt): h; its calls do nothing and return Unit.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion;

public class h {
}
