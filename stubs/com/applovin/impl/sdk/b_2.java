// Stand-in for the AppLovin SDK (ad service, not rebuilt): b_2; a does nothing here.
package com.applovin.impl.sdk;

public class b_2 {
    public static void a(b_2 task) {
    }
}
