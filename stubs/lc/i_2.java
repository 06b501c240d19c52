// Stand-in for an R8-renamed Ktor interface (StringValues, e.g. Headers): the first value of a name.
package lc;

public interface i_2 {
    String get(String name);

    /** forEach: body(name, values) for every name. */
    void f(kotlin.jvm.functions.Function2 body);
}
