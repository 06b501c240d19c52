// Stand-in for an R8-renamed kotlin stdlib function; hands on to kotlin.collections.CollectionsKt.toList.
package utils;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RewardedAdCallback {
    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }
}
