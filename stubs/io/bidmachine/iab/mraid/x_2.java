// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): the MRAID native features the SDK supports (MRAID 2.0 names).
package io.bidmachine.iab.mraid;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class x_2 {
    public static final Set<String> a = new HashSet<>(Arrays.asList("sms", "tel", "calendar", "storePicture", "inlineVideo"));
}
