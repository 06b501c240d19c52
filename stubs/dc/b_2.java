// Stand-in for an R8-renamed Ktor class (HttpRequest, the sent request).
package dc;

public class b_2 {
}
