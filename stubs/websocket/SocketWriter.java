// Stand-in for an R8-renamed Firebase Realtime Database internal: the WebSocket writer thread and its frame queue.
package websocket;

import java.nio.channels.WritableByteChannel;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class SocketWriter {
    public final BlockingQueue queue = new LinkedBlockingQueue();
    public WritableByteChannel channel;
    public volatile boolean closed;
    public Thread thread;
    public SocketConnection connection;
}
