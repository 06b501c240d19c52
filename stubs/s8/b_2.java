// Stand-in for an R8-renamed Dagger-style provider interface (s8.b_2).
package s8;

public interface b_2 {
    Object get();
}
