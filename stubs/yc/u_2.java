// Stand-in for an R8-renamed kotlin stdlib class (kotlin.collections.CollectionsKt): x = addAll(collection, iterable), handed on.
package yc;

public final class u_2 {
    public static boolean x(Iterable elements, java.util.Collection collection) {
        return kotlin.collections.CollectionsKt.addAll(collection, elements);
    }
}
