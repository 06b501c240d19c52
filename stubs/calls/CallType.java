// Stand-in for an R8-renamed gRPC stub piece (ClientCalls.StubType).
package calls;

public enum CallType {
    BLOCKING,
    ASYNC,
    FUTURE
}
