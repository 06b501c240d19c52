// Stand-in for the AppLovin SDK (ad service, not rebuilt): EventServiceImpl (R8 names; called members only).
package com.applovin.impl.sdk;

public class EventServiceImpl {
    public static void b(com.applovin.impl.sdk.EventServiceImpl p0, String p1, java.util.Map p2, java.util.Map p3) { }
}
