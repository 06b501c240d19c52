// Stand-in for firebase-common (not served on Maven Central): FirebaseApp.
package com.google.firebase;

public class FirebaseApp {
    private static final java.util.Map<String, FirebaseApp> BY_NAME = new java.util.HashMap<>();
    public String name;

    /** Registers an app under a name (what initializeApp does). */
    public static synchronized FirebaseApp initializeApp(String name) {
        FirebaseApp app = new FirebaseApp();
        app.name = name;
        // A repeated name replaces the earlier app here; Firebase throws IllegalStateException
        // instead.
        BY_NAME.put(name, app);
        return app;
    }

    public static synchronized FirebaseApp getInstance(String name) {
        FirebaseApp app = BY_NAME.get(name);
        if (app == null) throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist.");
        return app;
    }
}
