// Stand-in for Firestore's FirestoreCallCredentials (Firebase Firestore is not served): the credentials attached to each call (no member is called).
package app.dispatch;

/**
 * Empty and not a gRPC CallCredentials, unlike Firestore's, which adds credential headers to each
 * call.
 */
public class AuthCredentials {
}
