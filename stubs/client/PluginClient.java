// Stand-in for a renamed Ktor client internal (HttpClient, not rebuilt): the client that plugins are installed into.
package client;

public class PluginClient {
}
