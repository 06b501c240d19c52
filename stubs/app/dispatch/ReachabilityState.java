// Stand-in for Firestore's ConnectivityMonitor.NetworkStatus (Firebase Firestore is not served): what the connectivity monitor reports.
package app.dispatch;

public enum ReachabilityState {
    UNREACHABLE,
    REACHABLE
}
