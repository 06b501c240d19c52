// Stand-in for an R8-renamed Dagger-style factory interface (v2.b_2).
package v2;

public interface b_2 {
    Object get();
}
