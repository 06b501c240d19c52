// Stand-in for a renamed gRPC internal (Metadata, not rebuilt): headers in order, names as bytes.
package rpc;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;

public final class HeaderBlock {
    public static final HeaderType NAME_TYPE = new HeaderType();

    private final ArrayList<String> names = new ArrayList<>();
    private final ArrayList<String> values = new ArrayList<>();

    public void put(String name, String value) {
        names.add(name.toLowerCase(Locale.ROOT));
        values.add(value);
    }

    public int getSize() {
        return names.size();
    }

    public byte[] name(int index) {
        return names.get(index).getBytes(StandardCharsets.ISO_8859_1);
    }

    /** The last value under the key's name, or null. */
    public Object get(HeaderField key) {
        for (int i = names.size() - 1; i >= 0; i--) {
            if (names.get(i).equals(key.name)) {
                return values.get(i);
            }
        }
        return null;
    }
}
