// Stand-in for an R8-renamed component-runtime marker interface (not served; no member is called).
package runtime;

public interface ComponentFactory {
}
