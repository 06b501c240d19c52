// Stand-in for R8-renamed kotlin.Result.Failure: a failed result holding its exception.
package xc;

public final class j_2 {
    public final Throwable a;

    public j_2(Throwable exception) {
        this.a = exception;
    }
}
