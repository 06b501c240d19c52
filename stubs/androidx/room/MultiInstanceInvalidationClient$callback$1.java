// Stand-in for Room (Google Maven only): the invalidation client's callback object (R8 static b).
package androidx.room;

public final class MultiInstanceInvalidationClient$callback$1 {
    public static final Object b = new Object();
}
