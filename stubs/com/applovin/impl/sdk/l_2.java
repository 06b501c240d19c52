// Stand-in for the AppLovin SDK (ad service, not rebuilt): l_2 (R8 names; called members only).
package com.applovin.impl.sdk;

public class l_2 {
}
