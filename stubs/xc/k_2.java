// Stand-in for R8-renamed kotlin.Result (boxed form): holds the raw result value, a value or kotlin.Result.Failure.
package xc;

public final class k_2 {
    /** kotlin.Result.exceptionOrNull on a raw result value. */
    public static Throwable b(Object result) {
        return result instanceof j_2 ? ((j_2) result).a : null;
    }
    public final Object a;
    public k_2(Object a) { this.a = a; }
}
