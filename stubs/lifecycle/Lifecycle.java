// Stand-in for the HyprMX SDK (ad service, not rebuilt): Lifecycle, a piece of its DI graph (no member is called).
package lifecycle;

public interface Lifecycle {
}
