// Stand-in for the HyprMX SDK (ad service, not rebuilt): TaskExecutor, a piece of its DI graph (no member is called).
package tasks;

public interface TaskExecutor {
}
