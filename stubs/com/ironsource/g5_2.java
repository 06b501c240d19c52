// Stand-in for the ironSource SDK (ad service, not rebuilt): g5_2 (R8 names; called members only).
package com.ironsource;

public class g5_2 {
}
