// Stand-in for a Ktor engine's throw helper (ktor-client not in the build): the request kind is not supported.
package errors;

public final class Errors {
    public static void unsupported() {
        throw new UnsupportedOperationException("This request is not supported by the Android engine");
    }
}
