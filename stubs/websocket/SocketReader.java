// Stand-in for an R8-renamed Firebase Realtime Database internal: the WebSocket frame reader; start() reads until the stream ends (frames are not decoded here).
package websocket;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;

public class SocketReader {
    public DataInputStream input;
    public final ByteArrayOutputStream received = new ByteArrayOutputStream();
    public void start() {
        try {
            int b;
            while ((b = input.read()) != -1) received.write(b);
        } catch (IOException ignored) {
        }
    }
}
