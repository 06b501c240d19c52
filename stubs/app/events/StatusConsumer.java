// Stand-in for Firestore's util.Consumer (Firebase Firestore is not served): a listener of the connectivity monitor.
package app.events;

import app.dispatch.ReachabilityState;

public interface StatusConsumer {
    void accept(ReachabilityState status);
}
