// Stand-in for an R8-renamed kotlin stdlib function (StringsKt.isBlank); hands on to it.
package text;

public final class JsonStrings {
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
