// Stand-in for an R8-renamed kotlin stdlib function (ArraysKt.firstOrNull); hands on to it.
package collections;

public final class ArrayUtils {
    public static Object firstOrNull(Object[] items) {
        return kotlin.collections.ArraysKt.firstOrNull(items);
    }
}
