// Stand-in for R8-renamed kotlin.text statics (StringsKt); hands on to them.
package app.json;

public final class q_2 {
    /** split(delimiters, ignoreCase = false, limit = 0), with the R8 default mask. */
    public static java.util.List Z(CharSequence text, String[] delimiters, int limit, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    /** isBlank. */
    public static boolean K(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
