// Stand-in for the Moloco SDK (ad service, not rebuilt): q_2; its calls do nothing and return Unit.
package com.moloco.sdk.internal;

public class q_2 {
    public static Object a() { return kotlin.Unit.INSTANCE; }
}
