// Stand-in for the Firestore v1 protos (R8-renamed into x8; Firestore is not served): StructuredAggregationQuery (R8 r2_2); d() = newBuilder.
package x8;

public class r2_2 extends Message {
    public r2_2(java.util.Map<String, Object> fields) {
        super(fields);
    }

    public static q2_2 d() {
        return new q2_2();
    }
}
