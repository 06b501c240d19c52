// Stand-in for gRPC-OkHttp's OutboundFlowController.StreamState (package-private in the served library): one stream's window and pending bytes.
package app.transport;

import app.coroutines.MultiRoleListener;
import java.io.IOException;
import okio.Buffer;

public class FlowStream {
    public final MultiRoleListener controller;
    public final int streamId;
    public final Object stream;
    public int window;
    public int allocatedBytes;
    public final Buffer pendingBuffer = new Buffer();
    public boolean pendingEndOfStream;

    public FlowStream(MultiRoleListener controller, int streamId, int initialWindow, Object stream) {
        this.controller = controller;
        this.streamId = streamId;
        this.window = initialWindow;
        this.stream = stream;
    }

    public int incrementWindow(int delta) {
        if (delta > 0 && Integer.MAX_VALUE - delta < window) throw new IllegalArgumentException("Window size overflow for stream: " + streamId);
        window += delta;
        return window;
    }

    /** Sends bytes of source as DATA frames, taking them off this stream's and the connection's window. */
    public void write(int bytes, boolean endOfStream, Buffer source) {
        FrameSink sink = (FrameSink) controller.listener;
        do {
            int frameBytes = Math.min(bytes, sink.maxDataLength());
            ((FlowStream) controller.owner).incrementWindow(-frameBytes);
            incrementWindow(-frameBytes);
            try {
                sink.data(source.size() == frameBytes && endOfStream, streamId, source, frameBytes);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            bytes -= frameBytes;
        } while (bytes > 0);
    }

    /** Sends up to bytes of the pending buffer within both windows; status.a counts the writes. */
    public int writeBytes(int bytes, io.bidmachine.media3.container.l_2 status) {
        int written = 0;
        int max = Math.min(bytes, Math.min(window, ((FlowStream) controller.owner).window));
        while (pendingBuffer.size() > 0 && max > 0) {
            if (max >= pendingBuffer.size()) {
                written += (int) pendingBuffer.size();
                write((int) pendingBuffer.size(), pendingEndOfStream, pendingBuffer);
            } else {
                written += max;
                write(max, false, pendingBuffer);
            }
            status.a++;
            max = Math.min(bytes - written, Math.min(window, ((FlowStream) controller.owner).window));
        }
        return written;
    }
}
