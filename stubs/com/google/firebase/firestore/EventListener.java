// Stand-in for Cloud Firestore (not served): EventListener.
package com.google.firebase.firestore;

public interface EventListener<T> {
    /**
     * The error is an Object here, while Firestore passes a FirebaseFirestoreException or null.
     */
    void onEvent(T value, Object error);
}
