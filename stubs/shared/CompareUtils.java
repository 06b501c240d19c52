// Stand-in for an R8-renamed BidMachine rendering holder (shared.CompareUtils): the ad view being expanded.
package shared;

import java.lang.ref.WeakReference;

public final class CompareUtils {
    public static volatile WeakReference<?> expandedViewRef;
}
