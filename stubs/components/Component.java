// Stand-in for Firebase components (not served): a declared component: its dependencies and the events it publishes.
package components;

import java.util.Set;

public final class Component {
    public final Set<DependencyEntry> dependencies;
    public final Set<Class<?>> publishedEvents;

    public Component(Set<DependencyEntry> dependencies, Set<Class<?>> publishedEvents) {
        this.dependencies = dependencies;
        this.publishedEvents = publishedEvents;
    }
}
