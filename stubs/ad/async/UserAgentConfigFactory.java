// Stand-in for the Ktor UserAgent plugin's createConfiguration: a config holding the default agent.
package ad.async;

import kotlin.jvm.functions.Function0;

public final class UserAgentConfigFactory implements Function0 {
    public static final UserAgentConfigFactory INSTANCE = new UserAgentConfigFactory();

    @Override
    public Object invoke() {
        HeaderValueHolder config = new HeaderValueHolder();
        config.value = "Ktor http-client";
        return config;
    }
}
