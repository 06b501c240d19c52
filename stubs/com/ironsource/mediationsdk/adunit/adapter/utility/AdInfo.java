// Stand-in for the ironSource SDK (ad service, not rebuilt): AdInfo (R8 names; called members only).
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
