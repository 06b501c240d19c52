// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): its URL tracker (R8 q0_2); a reports a failed tracking
// request, which this stand-in sends nowhere.
package io.bidmachine;

import java.util.List;

public class q0_2 {
    public static void a(List<?> urls, io.bidmachine.tracking.d tracker, String action, io.bidmachine.utils.a_2 error) {
    }
}
