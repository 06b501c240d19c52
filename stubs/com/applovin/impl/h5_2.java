// Stand-in for the AppLovin SDK (ad service, not rebuilt): h5_2 (R8 names; called members only).
package com.applovin.impl;

public class h5_2 {
    public static class a_2 {
    }
}
