// Stand-in for Firestore's Assert (R8 e1.a_2; not served): e = fail, an internal assertion error.
package e1;

public class a_2 {
    public static void e(String message) {
        throw new AssertionError("INTERNAL ASSERTION FAILED: " + message);
    }
}
