// Stand-in for a Ktor client internal (ClientPluginBuilder, not rebuilt): what a plugin body sets up.
package app.support;

import attributes.PluginKey;
import client.PluginClient;
import java.util.ArrayList;
import java.util.List;

public final class PluginBuilder {
    public final PluginKey key;
    public final PluginClient client;
    public final Object config;
    public final List<Object> hooks = new ArrayList<>();
    public Object onClose;

    public PluginBuilder(PluginKey key, PluginClient client, Object config) {
        this.key = key;
        this.client = client;
        this.config = config;
    }
}
