// Stand-in for the Moloco SDK (ad service, not rebuilt): A; its calls do nothing and return Unit.
package com.moloco.sdk.internal.services.bidtoken;

public class A {
    public static Object a() { return kotlin.Unit.INSTANCE; }
}
