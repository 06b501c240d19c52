// Stand-in for R8-renamed kotlin.text.Charsets: a = UTF_8.
package vd;

import java.nio.charset.Charset;

public final class b_2 {
    public static final Charset a = kotlin.text.Charsets.UTF_8;
}
