// Stand-in for Firestore's Target (R8-renamed app.media.MediaRequest; Firestore is not served): a query target by its canonical id.
package app.media;

public final class MediaRequest {
    public final String canonicalId;

    public MediaRequest(String canonicalId) { this.canonicalId = canonicalId; }

    @Override public boolean equals(Object o) { return o instanceof MediaRequest && canonicalId.equals(((MediaRequest) o).canonicalId); }
    @Override public int hashCode() { return canonicalId.hashCode(); }
    @Override public String toString() { return canonicalId; }

    /** As BidMachine's preference helper (R8-merged under this name): the SDK's own preferences. */
    public static android.content.SharedPreferences getPreferences(android.content.Context context) {
        return context.getSharedPreferences("BidMachine", android.content.Context.MODE_PRIVATE);
    }
}
