// Stand-in for R8-outlined throw helpers that R8 filed under okio (not okio's own code).
package okio;

import java.util.NoSuchElementException;

public final class a_2 {
    private a_2() {
    }

    public static void q() {
        throw new NoSuchElementException();
    }

    public static void k(String message) {
        throw new IllegalStateException(message);
    }

    /** Rethrows a checked exception unchecked (Guava's Throwables.propagate). */
    public static void p(Throwable t) {
        throw new RuntimeException(t);
    }
}
