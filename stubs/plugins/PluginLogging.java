// Stand-in for a Ktor client plugin's logger holder (ktor-client not in the build).
package plugins;

public final class PluginLogging {
    public static final logging.Logger LOGGER = new logging.Logger();
}
