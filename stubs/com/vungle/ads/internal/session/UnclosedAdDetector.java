// Stand-in for the Vungle SDK (ad service, not rebuilt): UnclosedAdDetector; b reads its stored unclosed ads, none here.
package com.vungle.ads.internal.session;

public class UnclosedAdDetector {
    public static Object b(UnclosedAdDetector detector) {
        return java.util.Collections.emptyList();
    }
}
