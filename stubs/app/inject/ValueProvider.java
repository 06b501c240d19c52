// Stand-in for a Dagger/javax Provider (R8-renamed).
package app.inject;

public interface ValueProvider {
    Object get();
}
