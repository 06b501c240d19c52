// Stand-in for the HyprMX SDK (ad service, not rebuilt): WorkScheduler, a piece of its DI graph (no member is called).
package common;

public interface WorkScheduler {
}
