// Stand-in for an R8-renamed Ktor class (HttpResponse): f() is its status.
package ec;

public class c {
    public final hc.d status;
    public c(int status) { this.status = new hc.d(status); }
    public hc.d f() { return status; }
}
