// Stand-in for the Moloco SDK (ad service, not rebuilt): n_2; its calls do nothing and return Unit.
package com.moloco.sdk.internal.services.bidtoken;

public class n_2 {
    public static Object b() { return kotlin.Unit.INSTANCE; }
}
