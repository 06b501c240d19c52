// Stand-in for an R8-renamed Digital Turbine Ignite internal: error reporting (logged here).
package reporting;

import android.util.Log;

public final class ErrorReporter {
    public static void report(ErrorCode code, Throwable t) { Log.w("ErrorReporter", String.valueOf(code), t); }
}
