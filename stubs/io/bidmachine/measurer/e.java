// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): the OM SDK holder (R8 e): b = activated, c = the partner.
package io.bidmachine.measurer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class e {
    public static final AtomicBoolean b = new AtomicBoolean(false);
    public static com.iab.omid.library.appodeal.adsession.Partner c;
}
