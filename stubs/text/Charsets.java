// Stand-in for an R8-renamed kotlin stdlib constant: Charsets.UTF_8.
package text;

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charset charset = kotlin.text.Charsets.UTF_8;
}
