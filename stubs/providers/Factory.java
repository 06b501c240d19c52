// Stand-in for a Dagger-style Factory (R8-renamed, Firebase/transport internals, not served).
package providers;

public interface Factory {
    Object get();
}
