// Stand-in for the ironSource SDK (ad service, not rebuilt): L2 (R8 names; called members only).
package com.ironsource;

public class L2 {
}
