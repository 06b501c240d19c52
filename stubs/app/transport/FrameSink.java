// Stand-in for an R8-renamed gRPC-OkHttp internal: the frame writer.
package app.transport;

import java.io.IOException;
import okio.Buffer;

public interface FrameSink {
    void data(boolean outFinished, int streamId, Buffer source, int byteCount) throws IOException;
    int maxDataLength();
    void flush() throws IOException;
}
