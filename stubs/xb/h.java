// Stand-in for an R8-renamed Ktor engine class: a = DATE_HEADERS, the headers sent once per value.
package xb;

import java.util.Set;

public final class h {
    public static final Set<String> a = Set.of("Date", "Expires", "Last-Modified", "If-Modified-Since", "If-Unmodified-Since");
}
