// Stand-in for R8-renamed kotlin.io statics (FilesKt); hands on to them.
package jd;

import java.io.File;
import java.nio.charset.Charset;

public final class k_2 {
    /** kotlin.io readText(file, charset). */
    public static String R0(File file, Charset charset) { return kotlin.io.FilesKt.readText(file, charset); }

    /** kotlin.io writeText(file, text) in UTF-8. */
    public static void U0(File file, String text) { kotlin.io.FilesKt.writeText(file, text, kotlin.text.Charsets.UTF_8); }
}
