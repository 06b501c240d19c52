// Stand-in for the Firestore v1 protos (R8-renamed into x8; Firestore is not served): RunAggregationQueryRequest (R8 d2_2); e() = newBuilder.
package x8;

public class d2_2 extends Message {
    public d2_2(java.util.Map<String, Object> fields) {
        super(fields);
    }

    public static c2_2 e() {
        return new c2_2();
    }

    public static d2_2 d() {
        return new d2_2(new java.util.LinkedHashMap<>());
    }
}
