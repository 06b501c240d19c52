// Stand-in for the AppLovin SDK (ad service, not rebuilt): g; a does nothing here.
package com.applovin.impl.sdk;

public class g {
    public static void a(g task) {
    }
}
