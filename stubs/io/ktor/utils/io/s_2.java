// Stand-in for R8-renamed ktor-io empty ByteReadChannel (ktor-io not in the build); b = the empty channel.
package io.ktor.utils.io;

public final class s_2 extends t_2 {
    public static final s_2 b = new s_2();
}
