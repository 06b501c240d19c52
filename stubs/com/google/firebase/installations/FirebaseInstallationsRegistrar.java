// Stand-in for firebase-installations (not served on Maven Central): its component factory (a) builds the installations service over the container.
package com.google.firebase.installations;

import app.crashlytics.ComponentHolder;

public class FirebaseInstallationsRegistrar {
    public final ComponentHolder container;

    private FirebaseInstallationsRegistrar(ComponentHolder container) { this.container = container; }

    public static Object a(ComponentHolder container) {
        // Returns a registrar holding the container, not an installations service as Firebase's
        // factory does.
        return new FirebaseInstallationsRegistrar(container);
    }
}
