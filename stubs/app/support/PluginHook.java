// Stand-in for a Ktor client internal (HookHandler, not rebuilt): a hook with the handler to install on a client.
package app.support;

import client.PluginClient;

public final class PluginHook {
    public interface Hook {
        void install(PluginClient client, Object handler);
    }

    public final Hook hook;
    public final Object handler;

    public PluginHook(Hook hook, Object handler) {
        this.hook = hook;
        this.handler = handler;
    }
}
