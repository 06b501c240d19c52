// Stand-in for the Firestore v1 protos (R8-renamed into x8; Firestore is not served): Aggregation.Count (R8 m2); b() = its default instance.
package x8;

public class m2 extends Message {
    public m2() {
        super(new java.util.LinkedHashMap<>());
    }

    public static m2 b() {
        // A new instance is made on each call, whereas protobuf's getDefaultInstance returns one
        // shared instance.
        return new m2();
    }
}
