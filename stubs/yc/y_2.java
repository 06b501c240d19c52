// Stand-in for R8-renamed kotlin.collections.EmptySet; b hands on to it.
package yc;

public final class y_2 {
    public static final java.util.Set b = kotlin.collections.SetsKt.emptySet();
}
