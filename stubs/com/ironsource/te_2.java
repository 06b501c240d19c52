// Stand-in for the ironSource SDK (ad service, not rebuilt): te_2 (R8 names; called members only).
package com.ironsource;

public class te_2 {
}
