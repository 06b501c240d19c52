// Stand-in for a Ktor client plugin's pipeline interceptor (a suspend lambda; ktor-client not in the build).
package plugins;

public final class PhaseInterceptor {
    public final int kind;
    public final Object continuation;
    public final int arg;

    public PhaseInterceptor(int kind, Object continuation, int arg) {
        this.kind = kind;
        this.continuation = continuation;
        this.arg = arg;
    }
}
