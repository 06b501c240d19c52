// Stand-in for the AppLovin SDK (ad service, not rebuilt): g3_2 (R8 names; called members only).
package com.applovin.impl;

public class g3_2 {
}
