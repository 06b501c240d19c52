// Stand-in for an R8-renamed Firebase Realtime Database internal (Utilities.hardAssert, not served).
package database;

public final class Checks {
    private Checks() {
    }

    public static void assertTrue(boolean condition) {
        if (!condition) {
            throw new AssertionError("hardAssert failed");
        }
    }
}
