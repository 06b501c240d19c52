// Stand-in for an R8-renamed Guava class (Lists); hands on to com.google.common.collect.Lists.
package collect;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import java.util.List;

public final class ListTransforms {
    private ListTransforms() {
    }

    public static <F, T> List<T> transform(List<F> list, Function<? super F, ? extends T> function) {
        return Lists.transform(list, function);
    }
}
