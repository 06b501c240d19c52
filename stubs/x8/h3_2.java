// Stand-in for the Firestore v1 protos (R8-renamed into x8; Firestore is not served): the StructuredQuery.FieldReference builder (R8 h3_2).
package x8;

public class h3_2 extends Message.Builder {
    public h3_2 a(Object value) {
        set("field_path", value);
        return this;
    }

    @Override
    public Object build() {
        return new i3_2(new java.util.LinkedHashMap<>(fields));
    }
}
