// Stand-in for an R8-renamed Ktor class (HttpMessage, a response): a() gives its headers.
package hc;

public class r_2 {
    public final lc.i_2 headers;
    public r_2(lc.i_2 headers) { this.headers = headers; }
    public lc.i_2 a() { return headers; }
}
