// Stand-in for the Moloco SDK (ad service, not rebuilt): k_2; its calls do nothing and return Unit.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear;

public class k_2 {
}
