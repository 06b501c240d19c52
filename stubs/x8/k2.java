// Stand-in for the Firestore v1 protos (R8-renamed into x8; Firestore is not served): the StructuredAggregationQuery.Aggregation builder (R8 k2).
package x8;

public class k2 extends Message.Builder {
    public k2 c(Object value) {
        set("count", value);
        return this;
    }

    public k2 b(Object value) {
        set("avg", value);
        return this;
    }

    public k2 a(Object value) {
        set("alias", value);
        return this;
    }

    @Override
    public Object build() {
        return new p2_2(new java.util.LinkedHashMap<>(fields));
    }
}
