// Stand-in for gRPC's ManagedChannelRegistry priority comparator (renamed here): orders providers by priority.
package rpc;

import java.util.Comparator;

public final class PriorityComparator implements Comparator<ChannelProvider> {
    @Override
    public int compare(ChannelProvider a, ChannelProvider b) {
        return Integer.compare(a.priority(), b.priority());
    }
}
