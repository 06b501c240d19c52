// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): a coroutine helper (R8 l_2); f cancels a job if there is one.
package io.bidmachine.util;

import kotlinx.coroutines.Job;

public final class l_2 {
    public static void f(Object job) {
        if (job instanceof Job) ((Job) job).cancel(null);
    }
}
