// Stand-in for the ironSource SDK (ad service, not rebuilt): ne (R8 names; called members only).
package com.ironsource;

public class ne {
}
