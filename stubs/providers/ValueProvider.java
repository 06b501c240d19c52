// Stand-in for an R8-renamed library interface: provides a value (w = a context-missing warning hook).
package providers;

public interface ValueProvider {
    void w();
}
