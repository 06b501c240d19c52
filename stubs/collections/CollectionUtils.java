// Stand-in for an R8-renamed kotlin stdlib function (collectionSizeOrDefault); hands on to the collection size.
package collections;

import java.util.Collection;

public final class CollectionUtils {
    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }
}
