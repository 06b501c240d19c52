// Stand-in for Cloud Firestore's Query (R8-renamed into queries; not served): passed to the local store and view only.
package queries;

public interface RewardedAdCallback {
}
