// Stand-in for the Firestore v1 protos (R8-renamed into x8; Firestore is not served): RunAggregationQueryResponse (R8 g2_2); b() = its default instance.
package x8;

public class g2_2 extends Message {
    public g2_2() {
        super(new java.util.LinkedHashMap<>());
    }

    public static g2_2 b() {
        // A new instance is made on each call, whereas protobuf's getDefaultInstance returns one
        // shared instance.
        return new g2_2();
    }
}
