// Stand-in for androidx.arch.core:core-common's Function (not in the build).
package androidx.arch.core.util;

public interface Function<I, O> {
    O apply(I input);
}
