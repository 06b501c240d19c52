// Stand-in for the InMobi SDK (ad service, not rebuilt): InMobiSdk (R8 names; called members only).
package com.inmobi.sdk;

public class InMobiSdk {
    public static void a(android.content.Context p0, com.inmobi.sdk.SdkInitializationListener p1, String p2, org.json.JSONObject p3) { }
}
