// Stand-in for the Moloco SDK (ad service, not rebuilt): m_2; its calls do nothing and return Unit.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall;

public class m_2 {
    public static Object a(String a, String b, String c) { return kotlin.Unit.INSTANCE; }
    public static Object a(android.content.pm.PackageManager packageManager, android.content.Intent intent) { return kotlin.Unit.INSTANCE; }
}
