// Stand-in for the BidMachine rendering SDK (ad SDK, not rebuilt): RendererState, the scope and dispatcher renderers run on.
package io.bidmachine.rendering.internal.state;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public class RendererState {
    private final CoroutineScope scope;
    public final DispatcherProvider dispatcherProvider;

    public RendererState(CoroutineScope scope, DispatcherProvider dispatcherProvider) {
        this.scope = scope;
        this.dispatcherProvider = dispatcherProvider;
    }

    public CoroutineScope getScope() { return scope; }

    public interface DispatcherProvider {
        CoroutineDispatcher getDispatcher();
    }
}
