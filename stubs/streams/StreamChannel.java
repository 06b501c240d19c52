// Stand-in for Ktor's InputStream-backed ByteReadChannel (ktor-io not in the build): the source and its coroutine context.
package streams;

public final class StreamChannel extends io.ktor.utils.io.t_2 {
    public final input.StreamSource source;
    public final kotlin.coroutines.CoroutineContext context;

    public StreamChannel(input.StreamSource source, kotlin.coroutines.CoroutineContext context) {
        this.source = source;
        this.context = context;
    }
}
