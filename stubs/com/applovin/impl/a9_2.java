// Stand-in for the AppLovin SDK (ad service, not rebuilt): a9_2 (R8 names; called members only).
package com.applovin.impl;

public class a9_2 {
}
