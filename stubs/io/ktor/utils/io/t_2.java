// Stand-in for R8-renamed ktor-io ByteReadChannel (ktor-io not in the build); a = its companion.
package io.ktor.utils.io;

public abstract class t_2 {
    public static final Object a = new Object();
}
