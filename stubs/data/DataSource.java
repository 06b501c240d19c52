// Stand-in for the HyprMX SDK (ad service, not rebuilt): DataSource, a piece of its DI graph (no member is called).
package data;

public interface DataSource {
}
