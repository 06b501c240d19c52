// Stand-in for the AppLovin SDK (ad service, not rebuilt): m0 (R8 names; called members only).
package com.applovin.impl;

public class m0 {
}
