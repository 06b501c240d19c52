// Stand-in for an R8-renamed kotlinx-coroutines name (yd.g1); b hands on to kotlinx.coroutines.Job.Key.
package yd;

import kotlinx.coroutines.Job;

public final class g1 {
    public static final Job.Key b = Job.Key;

    private g1() {
    }
}
