// Stand-in for the AppLovin SDK (ad service, not rebuilt): h2 (R8 names; called members only).
package com.applovin.impl;

public class h2 {
}
