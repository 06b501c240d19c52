// Stand-in for an R8-outlined throw helper (library internal, not rebuilt).
package errors;

public final class Failures {
    private Failures() {
    }

    /** Throws IllegalArgumentException with message. */
    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws IllegalStateException with message followed by value. */
    public static void fail(String value, String message) {
        throw new IllegalStateException(message + value);
    }
}
