// Stand-in for an R8-renamed kotlin stdlib class (ResultKt); hands on to kotlin.ResultKt.
package xc;

public final class a_2 {
    public static void f(Object result) { kotlin.ResultKt.throwOnFailure(result); }
}
