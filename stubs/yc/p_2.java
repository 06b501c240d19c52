// Stand-in for R8-renamed kotlin.collections statics (CollectionsKt); hands on to them.
package yc;

public class p_2 {
    /** kotlin.collections toSet(Iterable). */
    public static java.util.Set l0(Iterable elements) {
        return kotlin.collections.CollectionsKt.toSet(elements);
    }
    /** kotlin.collections firstOrNull(List). */
    public static Object L(java.util.List list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }
    /** kotlin.collections getOrNull(List, index). */
    public static Object M(int index, java.util.List list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }
    /** kotlin.collections first(List). */
    public static Object J(java.util.List list) {
        return kotlin.collections.CollectionsKt.first(list);
    }
}
