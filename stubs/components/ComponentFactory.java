// Stand-in for a Dagger Provider role (R8-renamed).
package components;

public interface ComponentFactory {
    Object get();
}
