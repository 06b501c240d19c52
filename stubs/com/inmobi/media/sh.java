// Stand-in for the InMobi SDK (ad service, not rebuilt): sh, an internal class; its callbacks do nothing here.
package com.inmobi.media;

public class sh {
    public static Object a(sh o, fh value) { return kotlin.Unit.INSTANCE; }
    public static Object a(sh o, nh value) { return kotlin.Unit.INSTANCE; }
    public static void a(sh o, functions.Function1 callback, com.android.billingclient.api.BillingResult result, java.util.List purchases) {}
    public static void b(sh o, functions.Function1 callback, com.android.billingclient.api.BillingResult result, java.util.List purchases) {}
}
