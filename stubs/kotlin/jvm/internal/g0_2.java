// Stand-in for an R8-merged kotlin stdlib class (Ref.ObjectRef, b = element; the int is R8's merged-class id).
package kotlin.jvm.internal;

public final class g0_2 {
    public Object b;

    public g0_2(int id) {}
}
