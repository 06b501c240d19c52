/*
 * Static holder for the UserAgent plugin definition and its logger, both built once when the class
 * loads.
 */
package ad.async;

public abstract class UserAgentPlugin {
    public static final we.b_2 logger = we.d.b("io.ktor.client.plugins.UserAgent");

    public static final bc.c pluginConfig;
    static {
        UserAgentConfigFactory source = UserAgentConfigFactory.INSTANCE;
        PluginLambdas config = new PluginLambdas(9);
        source.getClass();
        pluginConfig = new bc.c("UserAgent", source, config);
    }
}
