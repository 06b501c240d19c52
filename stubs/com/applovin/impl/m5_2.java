// Stand-in for the AppLovin SDK (ad service, not rebuilt): m5_2.
package com.applovin.impl;

public class m5_2 {
}
