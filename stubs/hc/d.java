// Stand-in for an R8-renamed Ktor class (HttpStatusCode): b is the status value.
package hc;

public final class d {
    public final int b;
    public d(int b) { this.b = b; }
}
