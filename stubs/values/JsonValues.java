// Stand-in for an R8-merged helper class; describe = Guava's MoreObjects.toStringHelper(object).
package values;

public final class JsonValues {
    public static com.google.android.exoplayer2.video.spherical.a_2 describe(Object object) {
        return new com.google.android.exoplayer2.video.spherical.a_2(object.getClass().getSimpleName());
    }
}
