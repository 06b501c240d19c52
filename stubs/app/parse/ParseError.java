// Stand-in for the HyprMX SDK (ad service, not rebuilt): a failed parse: code, message and cause.
package app.parse;

public class ParseError extends ParseResult {
    public final int code;
    public final String message;
    public final Throwable cause;

    public ParseError(int code, String message, Throwable cause) { this.code = code; this.message = message; this.cause = cause; }
}
