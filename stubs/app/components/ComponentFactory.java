// Stand-in for Firebase components' ComponentFactory (Firebase components are not served): builds a component from its container.
package app.components;

import app.crashlytics.ComponentHolder;

public interface ComponentFactory {
    Object create(ComponentHolder holder);
}
