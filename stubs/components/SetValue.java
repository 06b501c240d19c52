// Stand-in for Firebase components (not served): RestrictedComponentContainer's RestrictedPublisher: a publisher limited to the declared events.
package components;

import events.Publisher;
import java.util.Set;

public final class SetValue implements Publisher {
    public final Set allowedEvents;
    public final Publisher delegate;

    public SetValue(Set allowedEvents, Publisher delegate) {
        this.allowedEvents = allowedEvents;
        this.delegate = delegate;
    }

    @Override
    public void publish(Object event) {
        // Firebase throws DependencyException instead, matching the event's type, not class.
        if (!allowedEvents.contains(event.getClass())) {
            throw new IllegalArgumentException("Attempting to publish an undeclared event " + event + ".");
        }
        delegate.publish(event);
    }
}
