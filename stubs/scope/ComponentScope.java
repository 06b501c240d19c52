// Stand-in for the HyprMX SDK (ad service, not rebuilt): ComponentScope, a piece of its DI graph (no member is called).
package scope;

public interface ComponentScope {
}
