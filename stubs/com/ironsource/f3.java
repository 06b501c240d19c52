// Stand-in for the ironSource SDK (ad service, not rebuilt): f3 (R8 names; called members only).
package com.ironsource;

public class f3 {
}
