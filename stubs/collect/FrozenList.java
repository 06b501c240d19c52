// Stand-in for an R8-renamed Guava class (ImmutableList); hands on to com.google.common.collect.ImmutableList.
package collect;

import com.google.common.collect.ImmutableList;
import java.util.Collection;

public final class FrozenList {
    private FrozenList() {
    }

    public static ImmutableList.Builder<Object> builderWithSize(int size) {
        return ImmutableList.builderWithExpectedSize(size);
    }

    public static <E> ImmutableList<E> copyOf(E[] elements) {
        return ImmutableList.copyOf(elements);
    }

    public static <E> ImmutableList<E> copyOfList(Collection<? extends E> elements) {
        return ImmutableList.copyOf(elements);
    }
}
