// Stand-in for an R8-renamed gRPC stub piece (ClientCalls.STUB_TYPE_OPTION; gRPC internals here are renamed): the call-type option key.
package calls;

public final class CallOptionKeys {
    /**
     * A plain string here, where gRPC's stub-type option is a CallOptions.Key.
     */
    public static final Object callTypeKey = "internal-stub-type";
}
