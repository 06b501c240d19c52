// Stand-in for Firestore's WatchStream.EMPTY_RESUME_TOKEN holder (R8-renamed).
package app.dispatch;

public final class ByteStringConstants {
    public static final com.google.protobuf.ByteString EMPTY = com.google.protobuf.ByteString.EMPTY;
}
