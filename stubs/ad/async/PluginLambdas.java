// Stand-in for Ktor's merged client-plugin bodies; 9 = UserAgent: adds the User-Agent hook on each request.
package ad.async;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PluginLambdas implements Function1 {
    public final int selector;

    public PluginLambdas(int selector) { this.selector = selector; }

    @Override
    public Object invoke(Object builder) {
        bc.b plugin = (bc.b) builder;
        plugin.a(new UserAgentHeaderInterceptor(((HeaderValueHolder) plugin.config).value, null));
        return Unit.INSTANCE;
    }
}
