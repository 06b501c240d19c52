// Stand-in for the Moloco SDK (ad service, not rebuilt): d; its calls do nothing and return Unit.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.c;

public class d {
}
