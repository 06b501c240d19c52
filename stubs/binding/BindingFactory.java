// Stand-in for Dagger's Factory (R8-renamed).
package binding;

public interface BindingFactory {
    Object get();
}
