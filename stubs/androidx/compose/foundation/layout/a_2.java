// Stand-in for an R8-merged helper placed in an androidx package: StringBuilder joins.
package androidx.compose.foundation.layout;

public final class a_2 {
    /** Appends value and suffix to builder and returns the text. */
    public static String r(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Joins prefix and value. */
    public static String C(String prefix, Object value) {
        return prefix + value;
    }

    /** Appends value and suffix to builder and returns the text. */
    public static String k(int value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }
}
