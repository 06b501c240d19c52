// Stand-in for R8-renamed kotlin.collections statics (SetsKt, ArraysKt); hands on to them.
package yc;

public class o_2 {
    /** kotlin.collections setOf(vararg). */
    public static java.util.Set L(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
    /** kotlin.collections toCollection(array, ArrayList()): the elements in a new ArrayList. */
    public static java.util.ArrayList v(Object[] elements) {
        return (java.util.ArrayList) kotlin.collections.ArraysKt.toCollection(elements, new java.util.ArrayList<>());
    }
}
