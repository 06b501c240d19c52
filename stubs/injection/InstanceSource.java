// Stand-in for a Dagger-style Provider (R8-renamed, Firebase internals, not served).
package injection;

public interface InstanceSource {
    Object get();
}
