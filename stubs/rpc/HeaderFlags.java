// Stand-in for a renamed gRPC internal (Metadata.Key's valid header characters, not rebuilt).
package rpc;

import java.util.BitSet;

public final class HeaderFlags {
    public static final BitSet VALID_CHARS = new BitSet(127);

    static {
        VALID_CHARS.set('-');
        VALID_CHARS.set('_');
        VALID_CHARS.set('.');
        VALID_CHARS.set('0', '9' + 1);
        VALID_CHARS.set('a', 'z' + 1);
    }

    private HeaderFlags() {
    }
}
