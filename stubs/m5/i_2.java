// Stand-in for an R8-renamed provider interface (m5.i_2).
package m5;

public interface i_2 {
    Object a();
}
