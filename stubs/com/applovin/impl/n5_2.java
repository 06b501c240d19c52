// Stand-in for the AppLovin SDK (ad service, not rebuilt): n5_2; a = a thread event, a no-op here.
package com.applovin.impl;

public class n5_2 {
    public static void a(n5_2 owner, Thread thread, long time) {}
}
