// Stand-in for the AppLovin SDK (ad service, not rebuilt): c3_2 (R8 names; called members only).
package com.applovin.impl;

public class c3_2 {
}
