// Stand-in for an R8-merged class under a Moloco package (not rebuilt); here a Firestore IsNull/IsNotNull expression over one parameter.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall;

public final class o_2 {
    public final int kind;
    public final functions.Function1 param;

    public o_2(int kind, functions.Function1 param) {
        this.kind = kind;
        this.param = param;
    }
}
