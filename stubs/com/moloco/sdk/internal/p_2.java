// Stand-in for the Moloco SDK (ad service, not rebuilt): p_2; its calls do nothing and return Unit.
package com.moloco.sdk.internal;

public class p_2 {
    public static Object a() { return kotlin.Unit.INSTANCE; }
    public static Object b() { return kotlin.Unit.INSTANCE; }
    public static Object c() { return kotlin.Unit.INSTANCE; }
    public static Object d() { return kotlin.Unit.INSTANCE; }
    public static Object e() { return kotlin.Unit.INSTANCE; }
    public static Object f() { return kotlin.Unit.INSTANCE; }
}
