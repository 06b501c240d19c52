// Stand-in for an R8-renamed throw helper (a failed require): throws IllegalArgumentException with the message.
package callbacks;

public final class Preconditions2 {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
