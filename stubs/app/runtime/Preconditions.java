// Stand-in for an R8-renamed Guava helper (served): checkNotNull hands on to Guava's Preconditions.
package app.runtime;

public final class Preconditions {
    public static <T> T checkNotNull(T reference, String name) {
        return com.google.common.base.Preconditions.checkNotNull(reference, name);
    }
}
