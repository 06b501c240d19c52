// Stand-in for the AppLovin SDK (ad service, not rebuilt): w0_2 (R8 names; called members only).
package com.applovin.impl;

public class w0_2 {
}
