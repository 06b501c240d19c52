// Stand-in for an R8-renamed kotlin stdlib class (Intrinsics); hands on to kotlin.jvm.internal.Intrinsics.
package kotlin.jvm.internal;

public final class m_2 {
    private m_2() {
    }

    /** throwUninitializedPropertyAccessException. */
    public static void h(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
