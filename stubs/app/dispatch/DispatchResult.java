// Stand-in for the HyprMX SDK (ad service, not rebuilt): DispatchResult, a piece of its DI graph (no member is called).
package app.dispatch;

public interface DispatchResult {
}
