// Stand-in for kotlinx.serialization.json's deferred descriptor (defer { ... }; not in the build): the provider it defers to.
package json;

/**
 * Unlike the deferred descriptor in kotlinx.serialization, which is itself a SerialDescriptor that
 * builds the real one lazily from the provider, this stub only holds the provider.
 */
public final class DeferredDescriptor {
    public final Object provider;

    public DeferredDescriptor(Object provider) { this.provider = provider; }
}
