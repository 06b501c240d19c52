// Stand-in for an R8-renamed Firebase Realtime Database internal: the WebSocket onOpen notification (kind 0).
package persistence;

public final class ReferenceTask implements Runnable {
    public final sync.ReferenceSet references;
    public final int kind;
    public ReferenceTask(sync.ReferenceSet references, int kind) { this.references = references; this.kind = kind; }
    @Override public void run() { references.opened = true; }
}
