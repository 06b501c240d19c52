// Stand-in for the AppLovin SDK (ad service, not rebuilt): i_2 (R8 names; called members only).
package com.applovin.impl;

public class i_2 {
}
