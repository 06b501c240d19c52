// Stand-in for an R8-renamed Ktor class (ClientPluginBuilder): the plugin configuration and its onRequest hooks.
package bc;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function4;

public final class b {
    public final Object config;
    public final List<Function4> onRequest = new ArrayList<>();

    public b(Object config) { this.config = config; }

    public void a(Function4 hook) { onRequest.add(hook); }
}
