// Stand-in for the Vungle SDK (ad service, not rebuilt): VungleThreadPoolExecutor (R8 names; called members only).
package com.vungle.ads.internal.executor;

public class VungleThreadPoolExecutor {
    public static class Companion {
        public static Object a(java.util.concurrent.Callable p0, functions.Supplier p1) { return null; }
    }
}
