// Stand-in for an R8-renamed Ktor class (StringValuesBuilder): names with their value lists, in insertion order.
package i3;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class c implements lc.i_2 {
    /** BidMachine's use of this R8 name: a unified ad callback wrapper whose b is the AdProcessCallback. */
    public Object b;
    public final LinkedHashMap<String, List<String>> values = new LinkedHashMap<>();

    /** appendAll(name, values) */
    public void c(Iterable values, String name) {
        List<String> list = this.values.computeIfAbsent(name, k -> new ArrayList<>());
        for (Object v : values) list.add((String) v);
    }

    @Override
    public String get(String name) {
        List<String> list = values.get(name);
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    @Override
    public void f(kotlin.jvm.functions.Function2 body) {
        for (java.util.Map.Entry<String, List<String>> e : values.entrySet()) body.invoke(e.getKey(), e.getValue());
    }
}
