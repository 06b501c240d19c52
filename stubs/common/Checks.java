// Stand-in for an R8-renamed Guava/gRPC precondition helper (common.Checks).
package common;

public final class Checks {
    public static <T> T notNull(T value, Object name) {
        if (value == null) throw new NullPointerException(String.valueOf(name));
        return value;
    }
}
