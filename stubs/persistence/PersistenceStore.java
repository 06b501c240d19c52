// Stand-in for Firebase Realtime Database's PersistenceManager (R8-renamed; not served): nothing persisted.
package persistence;

public class PersistenceStore {
}
