// Stand-in for R8-renamed ktor-io ByteReadChannel(ByteArray) (ktor-io not in the build): a channel over the bytes, here an InputStream; c(channel, cause) cancels a channel with the cause.
package io.ktor.utils.io;

import java.io.ByteArrayInputStream;

public final class l0 {
    public static ByteArrayInputStream a(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    public static void c(m_2 channel, Throwable cause) {
        channel.a(cause);
    }
}
