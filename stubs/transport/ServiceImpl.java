// Stand-in for an R8-renamed gRPC internal: a service that runs its pending work.
package transport;

public class ServiceImpl {
    public final java.util.ArrayDeque<Runnable> pending = new java.util.ArrayDeque<>();
    public void runPending() { Runnable r; while ((r = pending.poll()) != null) r.run(); }
}
