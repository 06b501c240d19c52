// Stand-in for the Moloco SDK (ad service, not rebuilt): k_2; its calls do nothing and return Unit.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

public class k_2 {
    public static Object a(boolean flag) { return kotlin.Unit.INSTANCE; }
}
