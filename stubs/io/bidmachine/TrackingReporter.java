// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): TrackingReporter; reportError records the failed tracking URLs it would report.
package io.bidmachine;

import io.bidmachine.tracking.TrackingSource;
import io.bidmachine.utils.a_2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TrackingReporter {
    public static final List<String> reported = new CopyOnWriteArrayList<>();

    public static void reportError(List<String> urls, TrackingSource source, String action, a_2 error) {
        for (String url : urls) {
            reported.add(action + " " + url + " " + error);
        }
    }
}
