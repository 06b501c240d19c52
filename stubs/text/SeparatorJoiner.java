// Stand-in for an R8-renamed Guava class (Joiner); hands on to com.google.common.base.Joiner.
package text;

import com.google.common.base.Joiner;

public final class SeparatorJoiner {
    private final Joiner joiner;

    public SeparatorJoiner(String separator) {
        joiner = Joiner.on(separator);
    }

    public String join(Iterable<?> parts) {
        return joiner.join(parts);
    }
}
