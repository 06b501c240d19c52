// Stand-in for an R8-renamed Firebase Realtime Database internal: the WebSocket client connection (Tubesock's WebSocket).
package websocket;

import java.io.IOException;
import java.net.Socket;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class SocketConnection {
    public static final Charset HANDSHAKE_CHARSET = StandardCharsets.UTF_8;
    public volatile int state;
    public Socket socket;
    public String host;
    public int port;
    public app.support.Multiplexer multiplexer;
    public SocketWriter writer;
    public SocketReader reader;
    public sync.ReferenceSet references;
    /**
     * This always opens a plain TCP socket, whereas Tubesock's WebSocket.createSocket opens a TLS
     * socket for a wss URI.
     */
    public Socket openSocket() throws IOException { return new Socket(host, port); }
    public synchronized void cleanup() {
        if (state == 5) return;
        state = 5;
        if (writer != null && writer.thread != null) writer.thread.interrupt();
        try { if (socket != null) socket.close(); } catch (IOException ignored) { }
    }
    public void release() { if (writer != null) writer.closed = true; }
}
