// Stand-in for an R8 enum-compare helper (Firestore, not served): states are R8 enum codes.
package checks;

public final class StateChecks {
    private StateChecks() {
    }

    public static boolean matches(int state, int expected) {
        return state == expected;
    }
}
