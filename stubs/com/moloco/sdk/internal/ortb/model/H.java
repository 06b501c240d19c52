// Stand-in for the Moloco SDK (ad service, not rebuilt): H; its calls do nothing and return Unit.
package com.moloco.sdk.internal.ortb.model;

public class H {
    public static Object b() { return kotlin.Unit.INSTANCE; }
}
