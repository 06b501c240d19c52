// Stand-in for R8-renamed Guava Sets statics; hands on to com.google.common.collect.Sets.
package collections;

import com.google.common.base.Predicate;
import com.google.common.collect.Sets;

import java.util.Set;

public final class FlowState {
    public static Set filter(Set set, Predicate predicate) {
        return Sets.filter(set, predicate);
    }
}
