// Stand-in for the HyprMX SDK (ad service, not rebuilt): a failed picture save: its code, message and cause.
package dispatch;

public class StoreFailure {
    public final int code;
    public final String message;
    public final Throwable cause;

    public StoreFailure(int code, String message, Throwable cause) { this.code = code; this.message = message; this.cause = cause; }
}
