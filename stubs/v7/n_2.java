// Stand-in for an R8-renamed Firestore helper (Values.compare, Firestore not served): orders two field values.
package v7;

import com.google.firestore.v1.Value;

public final class n_2 {
    /** The order of a relative to b. */
    public enum Order { GREATER, EQUAL, LESS }

    public static Order a(Value a, Value b) {
        int c = a.value.compareTo(b.value);
        return c > 0 ? Order.GREATER : c == 0 ? Order.EQUAL : Order.LESS;
    }
}
