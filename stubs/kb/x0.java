// Stand-in for gRPC's MethodDescriptor.MethodType (R8-renamed into kb; grpc is not in the build).
package kb;

public enum x0 {
    UNARY, CLIENT_STREAMING, SERVER_STREAMING, BIDI_STREAMING, UNKNOWN
}
