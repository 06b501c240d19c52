// Stand-in for Firebase Realtime Database's WebSocketConnection (not served): frame gathering of incoming messages, activity and close.
package connection;

import java.util.ArrayList;
import java.util.List;

public class SocketSession {
    public boolean closed;
    public StringBuilder frameBuffer;
    public int expectedFrames;
    public int receivedFrames;
    public long lastActivity;
    public app.support.Multiplexer logger;
    /** Whole messages, once all their frames have arrived. */
    public final List<String> messages = new ArrayList<>();

    public void onActivity() { lastActivity = System.currentTimeMillis(); }

    public void expectFrames(int count) {
        expectedFrames = count;
        receivedFrames = 0;
        frameBuffer = new StringBuilder();
    }

    public void appendFrame(String frame) {
        frameBuffer.append(frame);
        if (++receivedFrames == expectedFrames) {
            String message = frameBuffer.toString();
            frameBuffer = null;
            messages.add(message);
        }
    }

    public static void handleClose(SocketSession session) { session.closed = true; }
}
