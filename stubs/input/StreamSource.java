// Stand-in for kotlinx-io's InputStream source (not in the build): wraps the stream.
package input;

public final class StreamSource {
    public final java.io.InputStream stream;

    public StreamSource(java.io.InputStream stream) { this.stream = stream; }
}
