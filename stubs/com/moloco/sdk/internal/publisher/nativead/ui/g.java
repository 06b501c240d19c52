// Stand-in for the Moloco SDK (ad service, not rebuilt): g; its calls do nothing and return Unit.
package com.moloco.sdk.internal.publisher.nativead.ui;

public class g {
    public static Object a(android.content.Context context, be.m_2 a, be.m_2 b) { return kotlin.Unit.INSTANCE; }
}
