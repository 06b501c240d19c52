// Stand-in for the Moloco SDK (ad service, not rebuilt): b_2; its calls do nothing and return Unit.
package com.moloco.sdk.acm.http;

public class b_2 {
    public static Object b() { return kotlin.Unit.INSTANCE; }
}
