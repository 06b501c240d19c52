// Stand-in for R8-renamed kotlin.Unit: a is kotlin.Unit.INSTANCE.
package xc;

public final class x_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
