// Stand-in for firebase-common's ComponentFactory (R8-renamed component.InstanceFactory): builds an instance from the container.
package component;

import app.crashlytics.ComponentHolder;

public interface InstanceFactory {
    Object create(ComponentHolder container);
}
