// Stand-in for the Moloco SDK (ad service, not rebuilt): c; its calls do nothing and return Unit.
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a_2.a_3;

public class c {
    public static class a_4 {
    }
}
