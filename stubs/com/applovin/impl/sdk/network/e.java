// Stand-in for the AppLovin SDK (ad service, not rebuilt): e (R8 names; called members only).
package com.applovin.impl.sdk.network;

public class e {
}
