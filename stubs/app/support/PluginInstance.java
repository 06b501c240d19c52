// Stand-in for a Ktor client internal (ClientPluginInstance, not rebuilt): a prepared plugin with its config and body.
package app.support;

import attributes.PluginKey;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PluginInstance<T> {
    public final PluginKey key;
    public final T config;
    public final Function1<Object, Unit> body;
    public Object onClose;

    public PluginInstance(PluginKey key, T config, Function1<Object, Unit> body) {
        this.key = key;
        this.config = config;
        this.body = body;
    }
}
