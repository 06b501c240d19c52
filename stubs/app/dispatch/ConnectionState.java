// Stand-in for an R8-renamed Firestore stream internal: the stream states.
package app.dispatch;

/**
 * Lacks Firestore's Healthy and Backoff stream states.
 */
public enum ConnectionState { Initial, Starting, Open, Error }
