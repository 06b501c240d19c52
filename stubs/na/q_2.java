// Stand-in for an R8-merged throw helper (kotlin's IllegalArgumentException throws).
package na;

public final class q_2 {
    public static void w(String message) { throw new IllegalArgumentException(message); }
}
