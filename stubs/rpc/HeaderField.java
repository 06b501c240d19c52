// Stand-in for a renamed gRPC internal (Metadata.Key, not rebuilt): a lower-case header name.
package rpc;

import java.util.Locale;

public final class HeaderField {
    public final String name;
    public final HeaderType type;

    public HeaderField(String name, HeaderType type) {
        // Unlike gRPC's Metadata.Key, the name is not checked here, so an empty or invalid name is
        // accepted instead of rejected.
        this.name = name.toLowerCase(Locale.ROOT);
        this.type = type;
    }
}
