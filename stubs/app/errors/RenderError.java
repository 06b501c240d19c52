// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): its rendering error (message and error type); also named errors.RenderingError and app.errors.LoadError.
package app.errors;

public class RenderError {
    public final String message;
    public final int type;

    public RenderError(String message, int type) { this.message = message; this.type = type; }

    public String getMessage() { return message; }
}
