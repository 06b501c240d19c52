// Stand-in for an R8-renamed readiness callback (core.ReadyCallback): told once the awaited task succeeded.
package core;

public interface ReadyCallback {
    void onReady();
}
