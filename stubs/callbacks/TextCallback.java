// Stand-in for an R8-renamed library interface: a string sink (a) and a string test (b).
package callbacks;

public interface TextCallback {
    void a(String text);
    boolean b(String text);
}
