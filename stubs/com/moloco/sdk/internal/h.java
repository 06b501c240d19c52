// Stand-in for the Moloco SDK (ad service, not rebuilt): h; its calls do nothing and return Unit.
package com.moloco.sdk.internal;

public class h {
    public static Object b() { return kotlin.Unit.INSTANCE; }
}
