// Stand-in for the Moloco SDK (ad service, not rebuilt): w_2; its calls do nothing and return Unit.
package com.moloco.sdk.internal.ortb.model;

public class w_2 {
    public static Object b() { return kotlin.Unit.INSTANCE; }
}
