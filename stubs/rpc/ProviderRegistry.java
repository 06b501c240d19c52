// Stand-in for gRPC's ManagedChannelRegistry (renamed here): the shared list of channel providers, highest priority first.
package rpc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.logging.Logger;

public final class ProviderRegistry {
    public static final Logger logger = Logger.getLogger(ProviderRegistry.class.getName());
    public static ProviderRegistry instance;

    public final LinkedHashSet<ChannelProvider> allProviders = new LinkedHashSet<>();
    public List<ChannelProvider> sortedProviders = Collections.emptyList();

    /** No transport is built into this app (no grpc-okhttp or grpc-netty), so there is none to name. */
    public static List<Class<?>> hardcodedClasses() {
        return new ArrayList<>();
    }
}
