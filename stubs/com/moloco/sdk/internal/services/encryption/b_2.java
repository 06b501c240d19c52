// Stand-in for the Moloco SDK (ad service, not rebuilt): b_2; its calls do nothing and return Unit.
package com.moloco.sdk.internal.services.encryption;

public class b_2 {
    public static Object c() { return kotlin.Unit.INSTANCE; }
    public static Object d() { return kotlin.Unit.INSTANCE; }
    public static Object e() { return kotlin.Unit.INSTANCE; }
    public static Object f() { return kotlin.Unit.INSTANCE; }
    public static Object g() { return kotlin.Unit.INSTANCE; }
}
