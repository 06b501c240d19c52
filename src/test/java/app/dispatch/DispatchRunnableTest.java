/*
 * Checks several jobs that DispatchRunnable performs depending on the number it is built with,
 * each run on the test thread so its effects can be asserted as soon as run() returns. The
 * Realtime Database case fills a repo with one listener and one pending write and expects both to
 * be cancelled. The WebSocket cases pair a one-shot loopback server from serve with a connection
 * from connection(), and the writer cases drive its frame queue through an in-memory or a failing
 * channel. The last case runs the gRPC, BidMachine and session steps in turn and checks their
 * order through one shared list.
 */
package app.dispatch;


import app.support.Multiplexer;
import com.google.firebase.database.core.Repo;
import persistence.ListenerEntry;
import persistence.SchedulerHolder;
import persistence.WriteEntry;
import sync.ReferenceSet;
import websocket.SocketConnection;
import websocket.SocketReader;
import websocket.SocketWriter;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** DispatchRunnable's library roles: Realtime Database purge and WebSocket, gRPC housekeeping, BidMachine steps. */
@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    /**
     * Assigned to the logger's level field so that debugLogger yields a Multiplexer that logs at
     * debug level.
     */
    enum Level { DEBUG, INFO }

    private static Multiplexer debugLogger() {
        logging.Logger logger = new logging.Logger();
        logger.level = Level.DEBUG;
        return new Multiplexer(logger, "Repo", null, 0);
    }

    @Test
    public void purgingWritesCancelsEveryPendingWriteAndListener() {
        Repo repo = new Repo();
        repo.j = debugLogger();
        repo.o = new io.bidmachine.media3.exoplayer.video.c();
        // Runs each callable handed to repo.o.h at once on the calling thread and rethrows checked
        // failures unchecked, so the purge finishes before run() returns and the asserts need no
        // waiting.
        repo.o.h = (supply.ValueSupplier) callable -> {
            try { return ((Callable) callable).call(); } catch (Exception e) { throw new RuntimeException(e); }
        };
        repo.c_3 = new v6.r_2();
        List<String> events = new ArrayList<>();
        ListenerEntry listen = new ListenerEntry();
        listen.listener = (status, error) -> events.add("listen:" + status);
        WriteEntry write = new WriteEntry();
        write.callback = (status, error) -> events.add("write:" + status);
        repo.c_3.listenerMap.put("l1", listen);
        repo.c_3.pendingWrites.add(write);
        // One listener, one write and a set needsSync give the purge something to cancel and a
        // flag to clear.
        repo.c_3.needsSync = true;

        com.google.firebase.database.FirebaseDatabase database = new com.google.firebase.database.FirebaseDatabase();
        database.repo = repo;
        // Built with 3, the runnable purges the repo it reaches through the database.
        new DispatchRunnable(database, 3).run();

        // Listeners are cancelled before writes, and both get write_canceled; afterwards nothing
        // is queued, needsSync is false and exactly one flush happened.
        assertEquals(java.util.Arrays.asList("listen:write_canceled", "write:write_canceled"), events);
        assertTrue(repo.c_3.listenerMap.isEmpty());
        assertTrue(repo.c_3.pendingWrites.isEmpty());
        assertFalse(repo.c_3.needsSync);
        assertEquals(1, repo.c_3.flushes);
    }

    /** A one-shot local server: reads the upgrade request, answers with statusLine, then closes. */
    private static Thread serve(ServerSocket server, String response, StringBuilder request) {
        Thread thread = new Thread(() -> {
            try (Socket s = server.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
                String line;
                while ((line = in.readLine()) != null && !line.isEmpty()) request.append(line).append('\n');
                OutputStream out = s.getOutputStream();
                // The response is written raw; an empty string sends nothing, so the client sees
                // only the close that ends the try block.
                out.write(response.getBytes(StandardCharsets.UTF_8));
                out.flush();
            } catch (IOException ignored) {
            }
        });
        thread.start();
        return thread;
    }

    private static SocketConnection connection(int port) {
        SocketConnection connection = new SocketConnection();
        connection.host = "127.0.0.1";
        connection.port = port;
        // The URI carries the path and query that the handshake must request.
        connection.multiplexer = new Multiplexer(URI.create("ws://127.0.0.1:" + port + "/.ws?v=5"), "a2V5LWZvci10ZXN0aW5nIQ==", new HashMap<>(), 0);
        connection.writer = new SocketWriter();
        connection.writer.connection = connection;
        // The writer's own loop, built with 5, runs on a daemon thread so a connection that never
        // stops it cannot keep the JVM alive.
        connection.writer.thread = new Thread(new DispatchRunnable(connection.writer, 5));
        connection.writer.thread.setDaemon(true);
        connection.reader = new SocketReader();
        connection.references = new ReferenceSet();
        SchedulerHolder scheduler = new SchedulerHolder();
        // An inline executor records opened and failure in references before
        // DispatchRunnable.run() returns, so the tests can assert straight after it.
        scheduler.executor = Runnable::run;
        connection.references.scheduler = scheduler;
        return connection;
    }

    @Test
    public void webSocketHandshakeOpensTheConnectionAndReadsUntilTheServerCloses() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            StringBuilder request = new StringBuilder();
            // After accepting the upgrade the server sends "frame" as trailing bytes and closes,
            // and the reader must collect them after the handshake.
            Thread t = serve(server, "HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n\r\nframe", request);
            SocketConnection connection = connection(server.getLocalPort());
            // Built with 4, the runnable performs the handshake and then reads until the server
            // closes, all on the test thread; afterwards the connection is in state 5.
            new DispatchRunnable(connection, 4).run();
            t.join(2000);
            // Because serve joins lines with \n, the expected text does too; it checks the request
            // line, the Host header with its port and the Upgrade header, in that order.
            assertTrue(request.toString(), request.toString().startsWith("GET /.ws?v=5 HTTP/1.1\nHost: 127.0.0.1:" + server.getLocalPort() + "\nUpgrade: websocket"));
            assertTrue(connection.references.opened);
            assertNull(connection.references.failure);
            assertEquals("frame", connection.reader.received.toString("UTF-8"));
            assertEquals(5, connection.state);
        }
    }

    @Test
    public void webSocketHandshakeFailuresReachTheHandler() throws Exception {
        // A non-101 status yields its status text in lower case, a 101 without the right Upgrade
        // header names that header, and an empty reply means the socket closed mid-handshake.
        String[][] cases = {
                {"HTTP/1.1 404 Not Found\r\n\r\n", "connection failed: 404 not found"},
                {"HTTP/1.1 101 Switching Protocols\r\nUpgrade: other\r\nConnection: Upgrade\r\n\r\n", "connection failed: missing header field in server handshake: Upgrade"},
                {"", "Connection closed before handshake was complete"},
        };
        for (String[] c : cases) {
            try (ServerSocket server = new ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
                Thread t = serve(server, c[0], new StringBuilder());
                SocketConnection connection = connection(server.getLocalPort());
                new DispatchRunnable(connection, 4).run();
                t.join(2000);
                assertFalse(connection.references.opened);
                assertEquals(c[1], connection.references.failure.getMessage());
            }
        }
    }

    @Test
    public void webSocketWriterSendsQueuedFramesAndReportsAWriteFailure() throws Exception {
        SocketWriter writer = new SocketWriter();
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        writer.channel = Channels.newChannel(sent);
        writer.queue.add(ByteBuffer.wrap("ab".getBytes()));
        writer.queue.add(ByteBuffer.wrap("cd".getBytes()));
        Thread thread = new Thread(new DispatchRunnable(writer, 5));
        thread.start();
        // Polls every 5 ms for up to 200 rounds, about one second, until all four bytes have
        // arrived; the interrupt then ends the writer thread so that join returns.
        for (int i = 0; i < 200 && sent.size() < 4; i++) Thread.sleep(5);
        thread.interrupt();
        thread.join(2000);
        assertEquals("abcd", sent.toString());

        SocketWriter failing = new SocketWriter();
        // Every write on this channel throws IOException, which drives the writer's failure path.
        failing.channel = Channels.newChannel(new OutputStream() {
            @Override public void write(int b) throws IOException { throw new IOException("broken pipe"); }
            @Override public void write(byte[] b, int off, int len) throws IOException { throw new IOException("broken pipe"); }
        });
        failing.connection = new SocketConnection();
        failing.connection.references = new ReferenceSet();
        failing.connection.writer = failing;
        // Starting at 3 makes the move to 5 after the failure visible.
        failing.connection.state = 3;
        failing.queue.add(ByteBuffer.wrap("x".getBytes()));
        // Run on the test thread: the first write fails, the handler gets a failure whose message
        // is "IO Exception", and the writer is marked closed.
        new DispatchRunnable(failing, 5).run();
        assertEquals("IO Exception", failing.connection.references.failure.getMessage());
        assertEquals(5, failing.connection.state);
        assertTrue(failing.closed);
    }

    @Test
    public void grpcHousekeepingFlushesRunsPendingWorkAndShutsTheOldTransport() {
        List<String> seen = new ArrayList<>();
        transport.Scheduler scheduler = new transport.Scheduler();
        scheduler.worker = () -> seen.add("flush");
        // Built with 26 the runnable calls the worker once, with 27 it runs the service's pending
        // work, and with 29 it calls the owner handle.
        new DispatchRunnable(scheduler, 26).run();

        transport.ServiceImpl service = new transport.ServiceImpl();
        service.pending.add(() -> seen.add("pending"));
        transport.ServiceHolder holder = new transport.ServiceHolder();
        holder.service = service;
        new DispatchRunnable(holder, 27).run();

        transport.FlowState state = new transport.FlowState();
        state.transport = new Object();
        state.listener = status -> seen.add(status.code + ": " + status.description);
        transport.SubchannelHolder subchannel = new transport.SubchannelHolder();
        subchannel.subchannel = state;
        // With 28 the listener is told UNAVAILABLE with the address-change text before both
        // transport and listener are cleared.
        new DispatchRunnable(subchannel, 28).run();
        assertNull(state.transport);
        assertNull(state.listener);

        io.bidmachine.ChannelStateHolder channel = new io.bidmachine.ChannelStateHolder();
        channel.owner = (transport.ChannelHandle) () -> seen.add("idle exit");
        new DispatchRunnable(channel, 29).run();

        Session session = new Session();
        session.state = ConnectionState.Open;
        new DispatchRunnable(session, 0).run();
        assertEquals(ConnectionState.Initial, session.state);

        // The one shared list proves that each step ran exactly once and in call order.
        assertEquals(java.util.Arrays.asList("flush", "pending",
                "UNAVAILABLE: InternalSubchannel closed transport due to address change", "idle exit"), seen);
    }
}
