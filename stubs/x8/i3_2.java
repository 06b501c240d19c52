// Stand-in for the Firestore v1 protos (R8-renamed into x8; Firestore is not served): StructuredQuery.FieldReference (R8 i3_2); e() = newBuilder.
package x8;

public class i3_2 extends Message {
    public i3_2(java.util.Map<String, Object> fields) {
        super(fields);
    }

    public static h3_2 e() {
        return new h3_2();
    }
}
