// Stand-in for BidMachine's private media3 copy (ad SDK internals, not rebuilt): Assertions (R8 a_2).
package io.bidmachine.media3.common.util;

/**
 * Throws IllegalArgumentException or IllegalStateException when a condition is false or a
 * reference null; otherwise returns.
 */
public final class a_2 {
    private a_2() {
    }

    public static void b(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void c(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void i(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static <T> T j(T reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
        return reference;
    }
}
