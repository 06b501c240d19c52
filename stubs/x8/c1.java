// Stand-in for the Firestore v1 protos (R8-renamed into x8; Firestore is not served): FirestoreGrpc (R8 c1): c_3 = the cached RunAggregationQuery method descriptor.
package x8;

public class c1 {
    public static io.bidmachine.media3.exoplayer.source.p_2 c_3;
}
