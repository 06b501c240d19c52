// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): its active rendering groups (R8 a_2); b = their names.
package io.bidmachine.rendering.internal.groups;

import java.util.HashSet;
import java.util.Set;

public class a_2 {
    public final Set<String> b = new HashSet<>();
}
