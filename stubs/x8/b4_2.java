// Stand-in for the Firestore v1 protos (R8-renamed into x8; Firestore is not served): Target.QueryTarget (R8 b4_2): e = parent, f = structured query.
package x8;

public class b4_2 {
    public final String parent;
    public final Object structuredQuery;

    public b4_2(String parent, Object structuredQuery) {
        this.parent = parent;
        this.structuredQuery = structuredQuery;
    }

    public String e() {
        return parent;
    }

    public Object f() {
        return structuredQuery;
    }
}
