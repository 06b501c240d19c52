// Stand-in for the Moloco SDK (ad service, not rebuilt): d; its calls do nothing and return Unit.
package com.moloco.sdk.internal;

public class d {
    public static Object b() { return kotlin.Unit.INSTANCE; }
}
