// Stand-in for an R8-renamed Ktor type: CaseInsensitiveMap (keys compared without case).
package lc;

import java.util.TreeMap;

public class b_2 extends TreeMap<String, Object> {
    public b_2() { super(String.CASE_INSENSITIVE_ORDER); }
}
