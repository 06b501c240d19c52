// Stand-in for an R8-merged static helper under a media3 name: logs a prefix and a value under a tag, and lower-cases a name.
package androidx.media3.extractor.text.cea;

import android.util.Log;
import java.util.Locale;

public final class a_2 {
    public static void w(String prefix, String value, String tag) {
        Log.i(tag, prefix + value);
    }

    /** Lower-cases text in the given locale (Multiplexer kind 27). */
    public static String l(Locale unused, String text, Locale locale) {
        return text.toLowerCase(locale);
    }
}
