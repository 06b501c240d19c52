// Stand-in for the BidMachine SDK (ad SDK, not rebuilt): a log-message supplier (R8 j_2); 1 = the count of files a cache clean deleted.
package io.bidmachine.util.cache;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public class j_2 implements Function0<String> {
    public final Object value;
    public final int kind;

    public j_2(Object value, int kind) { this.value = value; this.kind = kind; }

    @Override
    public String invoke() { return "Deleted files: " + ((Ref.IntRef) value).element; }
}
