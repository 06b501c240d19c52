// Stand-in for the Moloco SDK (ad service, not rebuilt): c; its calls do nothing and return Unit.
package com.moloco.sdk.acm.http;

public class c {
    public static Object a() { return kotlin.Unit.INSTANCE; }
}
