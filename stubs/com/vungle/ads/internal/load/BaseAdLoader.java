// Stand-in for the Vungle SDK (ad service, not rebuilt): BaseAdLoader (R8 names; called members only).
package com.vungle.ads.internal.load;

public class BaseAdLoader {
}
