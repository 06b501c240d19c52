// Stand-in for an R8-renamed Firestore internal (its Logger, not served) under a second name.
package app.util;

/** The same logger under a second R8 name: hands on to util.MathUtils2, so both follow its one level. */
public final class MathUtils2 {
    private MathUtils2() {
    }

    public static void log(int logLevel, String tag, String format, Object[] args) {
        util.MathUtils2.log(logLevel, tag, format, args);
    }
}
