// Stand-in for an R8-renamed Firebase components callback (providers.ProviderHandler): handed a Provider once it is available.
package providers;

import com.google.firebase.inject.Provider;

public interface ProviderHandler {
    void handle(Provider provider);
}
