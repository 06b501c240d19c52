// Stand-in for an R8-renamed Firebase Realtime Database internal: the WebSocket (Tubesock) exception.
package websocket;

public class HandshakeException extends RuntimeException {
    public HandshakeException(String message) { super(message); }
    public HandshakeException(String message, Throwable cause) { super(message, cause); }
}
