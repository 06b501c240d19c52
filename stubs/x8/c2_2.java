// Stand-in for the Firestore v1 protos (R8-renamed into x8; Firestore is not served): the RunAggregationQueryRequest builder (R8 c2_2).
package x8;

public class c2_2 extends Message.Builder {
    public c2_2 a(Object value) {
        set("parent", value);
        return this;
    }

    public c2_2 b(Object value) {
        set("structured_aggregation_query", value);
        return this;
    }

    @Override
    public Object build() {
        return new d2_2(new java.util.LinkedHashMap<>(fields));
    }
}
