// Stand-in for gRPC's ServiceProviders.loadAll (renamed here): the providers that java.util.ServiceLoader finds.
package rpc;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

public final class ServiceLoading {
    /**
     * The hardcoded classes and priority are ignored here; gRPC also drops unavailable providers
     * and sorts the rest by priority.
     */
    public static <T> List<T> loadAll(Class<T> type, Iterable<Class<?>> hardcoded, ClassLoader loader, ProviderPriority priority) {
        List<T> found = new ArrayList<>();
        for (T provider : ServiceLoader.load(type, loader)) {
            found.add(provider);
        }
        return found;
    }
}
