// Stand-in for an R8-renamed Coil class (Size, not rebuilt): a and b are width and height (an Integer is a pixel
// count, anything else undefined); c is ORIGINAL.
package t;

public final class f {
    public static final f c = new f(null, null);

    public final Object a;
    public final Object b;

    public f(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
