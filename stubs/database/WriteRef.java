// Stand-in for an R8-renamed Firebase Realtime Database internal (WriteTreeRef, not served): the pending writes seen
// from one path.
package database;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.snapshot.Node;

public final class WriteRef {
    /** The pending writes (WriteTree). */
    public static final class WriteLog {
        public final Writes writes;

        public WriteLog(Writes writes) {
            this.writes = writes;
        }
    }

    /** Writes under a path (CompoundWrite). */
    public interface Writes {
        Writes childWrites(Path path);

        Node completeNode(Path path);

        Node apply(Node node);
    }

    public final WriteLog writeLog;
    public final Path treePath;

    public WriteRef(WriteLog writeLog, Path treePath) {
        this.writeLog = writeLog;
        this.treePath = treePath;
    }
}
