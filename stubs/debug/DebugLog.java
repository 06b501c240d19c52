// Stand-in for an R8-renamed Digital Turbine Ignite internal: formatted debug log.
package debug;

import android.util.Log;

public final class DebugLog {
    public static void log(String format, Object... args) { Log.d("DebugLog", String.format(format, args)); }
}
