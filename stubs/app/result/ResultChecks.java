// Stand-in for an R8-renamed kotlin stdlib function; hands on to kotlin.ResultKt.throwOnFailure.
package app.result;

public final class ResultChecks {
    public static void check(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
