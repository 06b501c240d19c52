// Stand-in for an R8-renamed Ktor type: StringValuesBuilder (b = getAll, c = appendAll, d = entries, e = caseInsensitiveName).
package lc;

import java.util.List;
import java.util.Set;

public interface j_2 {
    List b(String name);
    void c(Iterable values, String name);
    void clear();
    boolean contains(String name);
    Set d();
    boolean e();
    boolean isEmpty();
    Set names();
}
