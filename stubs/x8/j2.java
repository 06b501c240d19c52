// Stand-in for the Firestore v1 protos (R8-renamed into x8; Firestore is not served): Aggregation.Avg (R8 j2); c() = newBuilder.
package x8;

public class j2 extends Message {
    public j2(java.util.Map<String, Object> fields) {
        super(fields);
    }

    public static i2 c() {
        return new i2();
    }
}
