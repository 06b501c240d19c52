// Stand-in for androidx.lifecycle-runtime (Google Maven only): LifecycleRegistry; f (handleLifecycleEvent) keeps the last event.
package androidx.lifecycle;

public class LifecycleRegistry {
    public Lifecycle.Event lastEvent;

    public void f(Lifecycle.Event event) {
        // Notifies no observers.
        lastEvent = event;
    }
}
