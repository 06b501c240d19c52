// Stand-in for the Moloco SDK (ad service, not rebuilt): a_2; its calls do nothing and return Unit.
package com.moloco.sdk.internal.services.bidtoken.providers.l_2;

public class a_2 {
    public static Object b() { return kotlin.Unit.INSTANCE; }
}
