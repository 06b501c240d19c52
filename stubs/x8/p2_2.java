// Stand-in for the Firestore v1 protos (R8-renamed into x8; Firestore is not served): StructuredAggregationQuery.Aggregation (R8 p2_2); e() = newBuilder.
package x8;

public class p2_2 extends Message {
    public p2_2(java.util.Map<String, Object> fields) {
        super(fields);
    }

    public static k2 e() {
        return new k2();
    }
}
