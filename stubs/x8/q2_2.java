// Stand-in for the Firestore v1 protos (R8-renamed into x8; Firestore is not served): the StructuredAggregationQuery builder (R8 q2_2).
package x8;

public class q2_2 extends Message.Builder {
    public q2_2 b(Object value) {
        set("structured_query", value);
        return this;
    }

    public q2_2 a(Object value) {
        set("aggregations", value);
        return this;
    }

    @Override
    public Object build() {
        return new r2_2(new java.util.LinkedHashMap<>(fields));
    }
}
