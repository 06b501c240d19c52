// Stand-in for R8-merged BidMachine/HyprMX file and JSON helpers (SDK internals, not rebuilt).
package util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import org.json.JSONObject;

public final class Helpers {
    private Helpers() {
    }

    /** Copies everything and returns the number of bytes copied. */
    public static long copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
            total += n;
        }
        return total;
    }

    public static boolean hasFile(File file) {
        return file != null && file.exists();
    }

    public static void deleteFile(File file) {
        if (file != null && file.exists()) {
            file.delete();
        }
    }

    /** The string at key, or null when the key is missing or null. */
    public static String optStringOrNull(JSONObject json, String key) {
        if (json.isNull(key)) {
            return null;
        }
        return json.optString(key);
    }
}
