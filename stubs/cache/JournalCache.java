// Stand-in for an SDK's DiskLruCache (R8-renamed, OkHttp/Coil style; not rebuilt): journal state and the two steps a flush runs.
package cache;

import java.io.IOException;
import okio.BufferedSink;

public abstract class JournalCache {
    public boolean initialized;
    public boolean closed;
    public boolean cleanupFailed;
    public boolean journalFailed;
    public int writeCount;
    public BufferedSink journalWriter;

    /** Trims the cache to its size. */
    public abstract void cleanUp() throws IOException;

    /** Rewrites the journal from the current entries. */
    public abstract void writeJournal() throws IOException;
}
