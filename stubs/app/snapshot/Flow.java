// Stand-in for the Firebase Realtime Database Index (R8-renamed into app.snapshot as Flow).
package app.snapshot;

public abstract class Flow {
}
