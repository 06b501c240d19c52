// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): BMError (R8 a_2); f = no fill / request failed.
package io.bidmachine.utils;

public class a_2 {
    /** An internal error with this message and cause. */
    public static a_2 e(String message, Throwable cause) { a_2 error = new a_2(0, message); error.cause = new a_2(0, String.valueOf(cause)); return error; }
    public static final a_2 f = new a_2(-1, "Request failed");
    public final int code;
    public final String message;
    /** An internal error with this message. */
    public static a_2 c(String message) { return new a_2(0, message); }
    public a_2(int code, String message) { this.code = code; this.message = message; }
    @Override public String toString() { return "BMError{" + code + ", " + message + "}"; }
    public a_2 cause;
    public static a_2 withMessage(String message) { return new a_2(-1, message); }
    public static a_2 withCause(String message, Throwable t) { return new a_2(-1, message + ": " + t); }
    /** A network's own error. */
    public static final a_2 p = new a_2(-3, "Network error");
    /** A network error carrying the ad SDK's own code and message. */
    public a_2(a_2 kind, int code, String message) { this(code, message); this.cause = kind; }
}
