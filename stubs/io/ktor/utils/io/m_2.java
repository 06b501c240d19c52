// Stand-in for R8-renamed ktor-io (ktor-io not in the build): a byte channel (ByteChannel): a(cause) closes it with a cause, e() flushes and closes it.
package io.ktor.utils.io;

public class m_2 {
    public volatile boolean closed;
    public volatile Throwable closedCause;

    /** Closes the channel; a non-null cause fails the other side. */
    public boolean a(Throwable cause) {
        if (closed) return false;
        closed = true;
        closedCause = cause;
        return true;
    }

    public void e() { a(null); }
}
