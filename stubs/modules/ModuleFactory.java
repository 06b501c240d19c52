// Stand-in for the HyprMX SDK (ad service, not rebuilt): ModuleFactory, a piece of its DI graph (no member is called).
package modules;

public interface ModuleFactory {
}
