// Stand-in for Ktor's engine attribute keys (ktor-client not in the build): MARKER flags a request this engine cannot run.
package request;

public final class RequestKeys {
    public static final Object MARKER = new Object();
}
