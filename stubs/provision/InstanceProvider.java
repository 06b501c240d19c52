// Stand-in for javax.inject.Provider (R8-renamed).
package provision;

public interface InstanceProvider {
    Object get();
}
