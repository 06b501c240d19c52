// Stand-in for the AdSurge SDK (ad service, not rebuilt): an audio sink listener (R8 names; called members only).
package com.adsurge.adn.m.f;

public class a_2 {
}
