// Stand-in for an R8-renamed gRPC internal: a scheduler whose worker flushes pending writes.
package transport;

public class Scheduler {
    public interface Worker { void flush(); }
    public Worker worker;
}
