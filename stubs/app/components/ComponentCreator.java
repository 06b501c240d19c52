// Stand-in for firebase-components' ComponentFactory (R8-renamed; not served).
package app.components;

public interface ComponentCreator {
    Object create(app.crashlytics.ComponentHolder container);
}
