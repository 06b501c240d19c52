// Stand-in for an R8-renamed Ktor class (HeadersBuilder): i holds the values; g(name, value) appends one.
package hc;

import java.util.Collections;

public class c0 {
    public final i3.c i = new i3.c();

    public void g(String name, String value) { i.c(Collections.singletonList(value), name); }
}
