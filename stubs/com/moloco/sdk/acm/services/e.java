// Stand-in for the Moloco SDK (ad service, not rebuilt): e; its calls do nothing and return Unit.
package com.moloco.sdk.acm.services;

public class e {
    public static Object g() { return kotlin.Unit.INSTANCE; }
}
