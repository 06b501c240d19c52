// Stand-in for the Firestore v1 protos (R8-renamed into x8; Firestore is not served): the Aggregation.Avg builder (R8 i2).
package x8;

public class i2 extends Message.Builder {
    public i2 a(Object value) {
        set("field", value);
        return this;
    }

    @Override
    public Object build() {
        return new j2(new java.util.LinkedHashMap<>(fields));
    }
}
