// Stand-in for a Ktor client plugin's receive interceptor bound to its client (a suspend lambda; ktor-client not in the build).
package plugins;

public final class ClientInterceptor {
    public final client.Client client;
    public final Object continuation;

    public ClientInterceptor(client.Client client, Object continuation) {
        this.client = client;
        this.continuation = continuation;
    }
}
